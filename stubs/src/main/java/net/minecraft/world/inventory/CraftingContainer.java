// Stand-in for Minecraft's CraftingContainer: the menu is unused.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class CraftingContainer implements Container {
    private final NonNullList<ItemStack> items;

    public CraftingContainer(Object pMenu, int pWidth, int pHeight) {
        this.items = NonNullList.m_122780_(pWidth * pHeight, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return pSlot >= this.m_6643_() ? ItemStack.f_41583_ : this.items.get(pSlot);
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        // Unlike the game, no menu is told that a slot changed, because the menu argument is
        // ignored.
        this.items.set(pSlot, pStack);
    }
}
