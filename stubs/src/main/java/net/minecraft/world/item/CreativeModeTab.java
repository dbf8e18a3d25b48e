// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final String langId;
    private ItemStack iconItemStack = ItemStack.f_41583_;

    public CreativeModeTab(String pLabel) {
        this.langId = pLabel;
        TABS.add(this);
    }

    public abstract ItemStack m_6976_();

    public ItemStack m_40787_() {
        if (this.iconItemStack.m_41619_())
            this.iconItemStack = this.m_6976_();
        return this.iconItemStack;
    }

    /** The registered items whose properties name this tab, as the creative inventory lists them. */
    public List<Item> items() {
        // In the game, each item's fill hook may add several stacks or none to a tab; here each
        // item set to this tab appears exactly once.
        return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.m_41471_() == this).toList();
    }

    @Override
    public String toString() {
        return this.langId;
    }
}
