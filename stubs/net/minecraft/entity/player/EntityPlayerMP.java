// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    /** For the host: what the game keeps of the old player on respawn, of the entity data only the
     * PlayerPersisted tag. */
    public void copyFrom(EntityPlayerMP old) {
        getEntityData().func_74782_a(PERSISTED_NBT_TAG, old.getEntityData().func_74775_l(PERSISTED_NBT_TAG));
    }
}
