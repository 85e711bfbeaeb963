// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;

import net.kyori.adventure.nbt.BinaryTagIO;

public class CompressedStreamTools {

    public static NBTTagCompound func_74796_a(InputStream input) throws IOException {
        return new NBTTagCompound(BinaryTagIO.unlimitedReader().read(input, BinaryTagIO.Compression.GZIP));
    }
}
