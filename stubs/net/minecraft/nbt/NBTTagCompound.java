// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Holds an adventure-nbt compound, which does the NBT format's work.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class NBTTagCompound {

    private CompoundBinaryTag tag;

    public NBTTagCompound() {
        this(CompoundBinaryTag.empty());
    }

    public NBTTagCompound(CompoundBinaryTag tag) {
        this.tag = tag;
    }

    /** For the stand-in's Template: the compound read from the file. */
    public CompoundBinaryTag getTag() {
        return tag;
    }

    public void func_74757_a(String key, boolean value) {
        tag = tag.putBoolean(key, value);
    }

    public boolean func_74767_n(String key) {
        return tag.getBoolean(key);
    }

    public void func_74778_a(String key, String value) {
        tag = tag.putString(key, value);
    }

    public String func_74779_i(String key) {
        return tag.getString(key);
    }

    public NBTTagCompound func_74775_l(String key) {
        return new NBTTagCompound(tag.getCompound(key));
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tag = tag.put(key, value.tag);
    }

    public boolean func_74764_b(String key) {
        return tag.get(key) != null;
    }
}
