// Stand-in for Minecraft's Mob: no AI runs.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_);
    }

    @Override
    public ItemStack m_21120_(InteractionHand pHand) {
        // Hands are always empty and the setter ignores its stack, while Minecraft's mobs hold
        // items.
        return ItemStack.f_41583_;
    }

    @Override
    public void m_21008_(InteractionHand pHand, ItemStack pStack) {
    }
}
