// Stand-in for Minecraft's FriendlyByteBuf, over a Netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf pSource) {
        this.source = pSource;
    }

    /**
     * No length limit is checked here or in reading, unlike Minecraft, which rejects strings over
     * 32767 characters.
     */
    public FriendlyByteBuf m_130070_(String pString) {
        byte[] bytes = pString.getBytes(StandardCharsets.UTF_8);
        this.m_130130_(bytes.length);
        this.source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[this.m_130242_()];
        this.source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Seven bits a byte, lowest first, the top bit set while more follow. */
    public FriendlyByteBuf m_130130_(int pValue) {
        for (; (pValue & -128) != 0; pValue >>>= 7)
            this.source.writeByte(pValue & 127 | 128);
        this.source.writeByte(pValue);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift > 28)
                throw new IllegalStateException("VarInt too big");
            byte read = this.source.readByte();
            value |= (read & 127) << shift;
            if ((read & 128) == 0)
                return value;
        }
    }

    /** Whether there is a stack; then its item id, count and damage (which the game sends in the stack's tag). */
    public FriendlyByteBuf m_130055_(ItemStack pStack) {
        this.source.writeBoolean(!pStack.m_41619_());
        if (!pStack.m_41619_()) {
            // Writes the item's name as a string, where Minecraft sends the registry's numeric id.
            this.m_130085_(ForgeRegistries.ITEMS.getKey(pStack.m_41720_()));
            this.source.writeByte(pStack.m_41613_());
            this.m_130130_(pStack.m_41773_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!this.source.readBoolean())
            return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(this.m_130281_()), this.source.readByte());
        stack.m_41721_(this.m_130242_());
        return stack;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation pResourceLocation) {
        return this.m_130070_(pResourceLocation.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(this.m_130277_());
    }
}
