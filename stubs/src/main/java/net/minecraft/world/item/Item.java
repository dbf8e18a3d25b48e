// Stand-in for Minecraft's Item (with Forge's IForgeItem).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeItem;

public class Item implements IForgeItem {
    private final int maxStackSize;
    private final int maxDamage;
    private final CreativeModeTab category;

    public Item(Properties pProperties) {
        this.category = pProperties.category;
        this.maxStackSize = pProperties.maxStackSize;
        this.maxDamage = pProperties.maxDamage;
        // Forge hands the item its client extensions here when the game runs as a client.
        this.initializeClient(extensions -> {});
    }

    public int m_41462_() {
        return this.maxDamage;
    }

    public CreativeModeTab m_41471_() {
        return this.category;
    }

    public int getMaxStackSize() {
        return this.maxStackSize;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, pPlayer.m_21120_(pUsedHand));
    }

    public InteractionResult m_6225_(UseOnContext pContext) {
        return InteractionResult.PASS;
    }

    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
    }

    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    /**
     * This is always 0 here, whereas the game gives edible items their eating time.
     */
    public int m_8105_(ItemStack pStack) {
        return 0;
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab pCategory) {
            this.category = pCategory;
            return this;
        }

        public Properties m_41487_(int pMaxStackSize) {
            // The game throws here if durability is already set; this stub only sets the size, so
            // calling it after durability lifts the cap of 1.
            this.maxStackSize = pMaxStackSize;
            return this;
        }

        public Properties m_41499_(int pMaxDamage) {
            return this.maxDamage == 0 ? this.m_41503_(pMaxDamage) : this;
        }

        public Properties m_41503_(int pMaxDamage) {
            this.maxDamage = pMaxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
