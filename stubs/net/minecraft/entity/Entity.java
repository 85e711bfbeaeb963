// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public abstract class Entity {

    public World field_70170_p;
    /** posX, posY, posZ */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    private final NBTTagCompound entityData = new NBTTagCompound();

    protected Entity(World world) {
        this.field_70170_p = world;
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.getMinecraftServer();
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }

    public abstract String func_70005_c_();

    public void func_70634_a(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        // Only sets the fields and prints, where the game also sends the new position to clients.
        System.out.println("[Game] " + func_70005_c_() + " moved to " + x + ", " + y + ", " + z);
    }
}
