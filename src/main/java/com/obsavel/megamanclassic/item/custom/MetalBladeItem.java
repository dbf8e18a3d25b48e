/*
 * Throws a metal blade on release. Starting the hold needs the stack's damage below its
 * getMaxDamage value. When m_5776_ returns false, the release handler spawns one MetalBladeEntity
 * 1.2 up from the player, plays its sound and passes 1 to m_41524_. Unless m_7500_ is true, it
 * also passes 2 to m_220157_. Hold length is never read, so a tap and a long hold give the same
 * blade.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.MetalBladeEntity;
import com.obsavel.megamanclassic.sound.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MetalBladeItem extends Item {
    public MetalBladeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // Unlike the fixed 56 and 896 limits of the other weapons, this bound follows
        // getMaxDamage, so changing the item's maximum moves it too.
        if (this.getDamage(itemstack) < this.getMaxDamage(itemstack))
            pPlayer.m_6672_(pUsedHand);
        return new InteractionResultHolder<>(InteractionResult.PASS, itemstack);


    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        if (pLivingEntity instanceof Player) {
            Player pPlayer = (Player) pLivingEntity;

            if (!pLevel.m_5776_()) {

                MetalBladeEntity metalBladeEntity = new MetalBladeEntity(ModEntityTypes.METAL_BLADE_ENTITY.get(), pLevel);

                Vec3 bulletpos = pPlayer.m_20182_();

                bulletpos = bulletpos.m_82520_(0.0D, 1.2D, 0.0D);

                metalBladeEntity.m_146884_(bulletpos);
                // The 1.25 here is lower than the 2 and 3 used by the other shots, while the
                // trailing 0.5 matches them.
                metalBladeEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.25f, 0.5F);

                metalBladeEntity.m_5602_(pPlayer);

                pLevel.m_7967_(metalBladeEntity);
                pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.METAL_BLADE_SHOT.get(), SoundSource.PLAYERS, .5f, 1f);

                // Runs before the m_7500_ check, so it applies even when the stack is left
                // unchanged.
                pPlayer.m_36335_().m_41524_(this, 1);

                if (!pPlayer.m_7500_())
                    pStack.m_220157_(2, RandomSource.m_216327_(), null);
            }


        }


        // Reached for every release, including non-Player users and when m_5776_ returns true.
        super.m_5551_(pStack, pLevel, pLivingEntity, pTimeLeft);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // No threshold in this class compares pTimeLeft against this value.
        return 72000;
    }
}
