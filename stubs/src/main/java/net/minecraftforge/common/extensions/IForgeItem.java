// Stand-in for Forge's IForgeItem.
package net.minecraftforge.common.extensions;

import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public interface IForgeItem {
    default int getDamage(ItemStack pStack) {
        return pStack.m_41773_();
    }

    default int getMaxDamage(ItemStack pStack) {
        return ((Item) this).m_41462_();
    }

    default void initializeClient(Consumer<IClientItemExtensions> pConsumer) {
    }
}
