// Stand-in for Minecraft's Player: main hand, cooldowns, creative flag.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private ItemStack mainHand = ItemStack.f_41583_;
    public boolean creative;

    public Player(Level pLevel) {
        super(EntityType.PLAYER, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // No attack damage, attack speed or luck is added, unlike Minecraft's player attributes.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.1D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.cooldowns.m_41518_();
    }

    @Override
    public ItemStack m_21120_(InteractionHand pHand) {
        // The off hand is always empty and cannot be set, unlike Minecraft's player.
        return pHand == InteractionHand.MAIN_HAND ? this.mainHand : ItemStack.f_41583_;
    }

    @Override
    public void m_21008_(InteractionHand pHand, ItemStack pStack) {
        if (pHand == InteractionHand.MAIN_HAND)
            this.mainHand = pStack;
    }

    public ItemCooldowns m_36335_() {
        return this.cooldowns;
    }

    public boolean m_7500_() {
        return this.creative;
    }

    /**
     * A right click with the item in that hand, as the server's game mode takes it: nothing while the item cools down; a
     * creative player keeps the count and damage that use() took.
     */
    public InteractionResult useItem(InteractionHand pHand) {
        ItemStack stack = this.m_21120_(pHand);
        if (stack.m_41619_() || this.cooldowns.m_41519_(stack.m_41720_()))
            return InteractionResult.PASS;
        int count = stack.m_41613_();
        int damage = stack.m_41773_();
        InteractionResultHolder<ItemStack> result = stack.m_41682_(this.f_19853_, this, pHand);
        ItemStack held = result.getObject();
        if (this.m_7500_()) {
            held.m_41764_(count);
            held.m_41721_(damage);
        }
        this.m_21008_(pHand, held.m_41619_() ? ItemStack.f_41583_ : held);
        return result.getResult();
    }
}
