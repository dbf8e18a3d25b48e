// Stand-in for Minecraft's LivingEntity: health, effects and item use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.attributes = Objects.requireNonNull(DefaultAttributes.getSupplier(pEntityType), "No attributes registered for living entity type " + pEntityType);
        this.health = this.m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        // Gives only max health and movement speed, while Minecraft's living attributes also
        // include knockback resistance, armour and armour toughness.
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    public double m_21133_(Attribute pAttribute) {
        return this.attributes.m_22245_(pAttribute);
    }

    public float m_21223_() {
        return this.health;
    }

    public void m_21153_(float pHealth) {
        this.health = Math.max(0, Math.min(pHealth, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && this.health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (!this.m_6084_())
            return false;
        // No armour, invulnerability time or knockback applies. At zero health the entity is
        // removed at once, while Minecraft's entity dies and is removed after its death animation.
        this.m_21153_(this.health - pAmount);
        this.f_19853_.log.add("#" + this.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(this.m_6095_()) + " lost " + pAmount + " health (" + this.health + " left)");
        if (this.health <= 0)
            this.m_146870_();
        return true;
    }

    public boolean m_147207_(MobEffectInstance pEffect, @Nullable Entity pSource) {
        // Replaces any effect of the same kind outright, while Minecraft merges it with the
        // existing one.
        this.activeEffects.put(pEffect.m_19544_(), pEffect);
        return true;
    }

    public Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only counts durations down, and no effect acts on the entity here.
        this.activeEffects.values().removeIf(MobEffectInstance::countDown);
        if (this.m_6117_()) {
            if (this.m_21120_(this.usedHand) != this.useItem) {
                this.m_5810_();
            } else {
                this.useItem.m_41731_(this.f_19853_, this, this.useItemRemaining);
                // A use that runs out is released here, while Minecraft completes it instead.
                if (--this.useItemRemaining == 0)
                    this.m_21253_();
            }
        }
    }

    public abstract ItemStack m_21120_(InteractionHand pHand);

    public abstract void m_21008_(InteractionHand pHand, ItemStack pStack);

    public void m_6672_(InteractionHand pHand) {
        ItemStack stack = this.m_21120_(pHand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.getUseDuration();
            this.usedHand = pHand;
        }
    }

    public boolean m_6117_() {
        return !this.useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return this.useItem;
    }

    public int m_21212_() {
        return this.useItemRemaining;
    }

    public void m_21253_() {
        if (!this.useItem.m_41619_())
            this.useItem.m_41674_(this.f_19853_, this, this.m_21212_());
        this.m_5810_();
    }

    public void m_5810_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
    }

    @Override
    public String describe() {
        StringBuilder text = new StringBuilder(super.describe()).append(" health ").append(this.health);
        for (MobEffectInstance effect : this.m_21220_())
            text.append(" ").append(effect);
        return text.toString();
    }
}
