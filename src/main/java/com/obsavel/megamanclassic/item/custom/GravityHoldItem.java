/*
 * Gives a two-mode weapon, chosen by how long the use is held. m_7203_ starts a use only while
 * getDamage is below getMaxDamage. During the hold, m_5929_ plays the charging sound once. On the
 * server, m_5551_ either fires a GravityHoldShotEntity after a short hold, or after 24 ticks lifts
 * every Monster and Projectile in a box around the player. initializeClient gives the item model
 * the same threshold through the charge property. flash is set only in the strong branch and
 * cleared at the end of m_5551_, so it reads true only during that call.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.GravityHoldShotEntity;
import com.obsavel.megamanclassic.sound.ModSounds;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class GravityHoldItem extends Item {
    /**
     * An instance field on the one registered item, so every stack and every player share it.
     */
    private boolean flash;

    /**
     * The consumer argument is unused; the only work is the property registration.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The "charge" model property reads 1 once the entity using this stack has held it 24 ticks
        // (72000 - 71976), so the item's model can change when fully charged; otherwise it reads 0.
        ItemProperties.register(this, new ResourceLocation("megamanclassic", "charge"), (stack, level, living, id) -> {
            // Only the stack that entity is actively using reports charge. Any other stack, or a
            // null entity, reads 0.
            if (living != null && living.m_21211_() == stack) {
                // The test is strictly below 71976, while m_5551_ treats exactly 71976 as charged,
                // so at that single value the model still reads 0.
                return living.m_21212_() < 71976 ? 1.0f : 0.0f;
            }
            return 0.0f;
        });
    }

    public GravityHoldItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // ModItems sets 14, and each survival release takes 2. Damage 0 through 12 starts a use
        // and 14 does not, so seven releases fit.
        if(getDamage(itemstack) < getMaxDamage(itemstack)) {
            pPlayer.m_6672_(pUsedHand);
        }
        return new InteractionResultHolder<>(InteractionResult.PASS, itemstack);
    }

    /**
     * Called each tick while the item is being used; plays the charging sound shortly after use starts.
     */
    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        // With m_8105_ returning 72000, 71995 falls 5 ticks into the hold. The value matches once
        // per hold, so the sound plays once.
        if (pRemainingUseDuration==71995){
            pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), ModSounds.MEGA_BUSTER_CHARGING.get(), SoundSource.PLAYERS, 0.4F, 1F);
        }
        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        if (pLivingEntity instanceof Player pPlayer && !pLevel.m_5776_()) {
            // A pTimeLeft above 71976 means under 24 ticks held. Releasing at 71990 (10 ticks)
            // fires the shot; at 71976 or lower the strong branch runs.
            if (pTimeLeft > 71976) {
                GravityHoldShotEntity gravityHoldShotEntity = new GravityHoldShotEntity(ModEntityTypes.GRAVITY_HOLD_SHOT.get(), pLevel);
                Vec3 bulletpos = pPlayer.m_20182_();
                bulletpos = bulletpos.m_82520_(0, 1.2, 0);
                gravityHoldShotEntity.m_146884_(bulletpos);
                gravityHoldShotEntity.m_37251_
                        (pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 2.5f, 0.5f);
                gravityHoldShotEntity.m_5602_(pPlayer);
                pLevel.m_7967_(gravityHoldShotEntity);
                pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.GRAVITY_HOLD_SHOT.get(), SoundSource.PLAYERS, 0.5F, 1F);
            }
            else{
                // The box is built from m_20182_ with 30 on each axis. No entity is excluded, so
                // only the two instanceof tests below filter the list.
                List<Entity> entityList = pLevel.m_45933_(null, AABB.m_165882_(pPlayer.m_20182_(), 30, 30, 30));
                for (Entity entity : entityList) {
                    // Only Monster instances are lifted and given the effect; players and other
                    // non-Monster living entities are skipped.
                    if (entity instanceof Monster livingEntity) {
                        Vec3 deltamovement = livingEntity.m_20184_();
                        // 1.5 is added to the current delta rather than replacing it, so a mob
                        // already falling still gains that upward amount.
                        deltamovement = deltamovement.m_82520_(0, 1.5, 0);
                        livingEntity.m_20256_(deltamovement);
                        // The effect lasts 50 ticks at amplifier 5, with the user passed as its
                        // source.
                        livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19620_, 50, 5), pLivingEntity);
                    }
                    // A separate if, not an else: projectiles get the same upward push but no
                    // effect.
                    if (entity instanceof Projectile projectile) {
                        Vec3 deltamovement = projectile.m_20184_();
                        deltamovement = deltamovement.m_82520_(0, 1.5, 0);
                        projectile.m_20256_(deltamovement);
                    }
                }
                flash = true;
                pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.GRAVITY_HOLD_STRONG.get(), SoundSource.PLAYERS, 0.5F, 1F);
            }
            // Both branches share the cooldown and ammo cost of 2.
            pPlayer.m_36335_().m_41524_(this, 5);
            if (!pPlayer.m_7500_()) {
                pStack.m_220157_(2, RandomSource.m_216327_(), null);
            }
        }
        // This is outside the player and side check, so it runs on both sides for any user, even
        // when nothing fired.
        pLevel.m_6580_(2);
        // Reset unconditionally, so flash never stays true after this method returns.
        this.flash = false;
        super.m_5551_(pStack, pLevel, pLivingEntity, pTimeLeft);
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    public int m_8105_(ItemStack pStack) {
        return 72000;
    }
}
