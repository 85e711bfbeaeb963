// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Places a structure file's blocks by their palette names; no block states or entities.
package net.minecraft.world.gen.structure.template;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {

    private ListBinaryTag palette = ListBinaryTag.empty();
    private ListBinaryTag blocks = ListBinaryTag.empty();

    public void func_186256_b(NBTTagCompound nbt) {
        palette = nbt.getTag().getList("palette");
        blocks = nbt.getTag().getList("blocks");
    }

    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        for (BinaryTag entry : blocks) {
            CompoundBinaryTag block = (CompoundBinaryTag) entry;
            ListBinaryTag offset = block.getList("pos");
            String name = palette.getCompound(block.getInt("state")).getString("Name");
            world.blocks.put(pos.func_177982_a(offset.getInt(0), offset.getInt(1), offset.getInt(2)), name);
        }
        System.out.println("[Game] Structure placed at " + pos + ": " + blocks.size() + " blocks");
    }
}
