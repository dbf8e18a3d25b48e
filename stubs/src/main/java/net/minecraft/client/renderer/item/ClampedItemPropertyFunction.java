// Stand-in for Minecraft's ClampedItemPropertyFunction.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public interface ClampedItemPropertyFunction {
    /**
     * Minecraft's interface also has call, clamping this result to 0..1; this one does not.
     */
    float unclampedCall(ItemStack pStack, @Nullable Level pLevel, @Nullable LivingEntity pEntity, int pSeed);
}
