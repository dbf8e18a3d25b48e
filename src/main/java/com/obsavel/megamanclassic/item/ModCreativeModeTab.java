/*
 * Holds one anonymous CreativeModeTab named "megamantab"; its m_6976_ override builds a fresh
 * stack of the registered MEGA_BUSTER item on every call.
 */
package com.obsavel.megamanclassic.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {

    public static final CreativeModeTab MEGAMAN_TAB = new CreativeModeTab("megamantab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.MEGA_BUSTER.get());
        }
    };
}
