// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private final String langId;
    private ItemStack iconItemStack = ItemStack.f_41583_;

    public CreativeModeTab(String pLabel) {
        this.langId = pLabel;
    }

    public abstract ItemStack m_6976_();

    public ItemStack m_40787_() {
        if (this.iconItemStack.m_41619_())
            this.iconItemStack = this.m_6976_();
        return this.iconItemStack;
    }

    @Override
    public String toString() {
        return this.langId;
    }
}
