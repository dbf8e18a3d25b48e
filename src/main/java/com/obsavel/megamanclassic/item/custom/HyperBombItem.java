/*
 * Throws a HyperBombEntity when a held use ends. m_7203_ starts a use only while getDamage is
 * under a literal 56, the pair set for HYPER_BOMB in ModItems. m_5551_ then works on the server
 * only: it spawns the bomb raised 1.2 on the y axis, aims it from the player's rotation at speed
 * 1.25, plays the buster shot sound, takes 4 unless m_7500_ is true, and starts a 40-tick
 * cooldown. The length of the hold makes no difference.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.HyperBombEntity;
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

public class HyperBombItem extends Item {


    public HyperBombItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // With 56 as the limit and 4 taken per survival shot, damage 0, 4, … 52 starts a use and
        // 56 does not: fourteen shots.
        if(getDamage(itemstack) < 56) {
            pPlayer.m_6672_(pUsedHand);
        }
        return new InteractionResultHolder<>(InteractionResult.PASS, itemstack);
    }


    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        if (pLivingEntity instanceof Player pPlayer && !pLevel.m_5776_()) {
            HyperBombEntity hyperBombEntity = new HyperBombEntity(ModEntityTypes.HYPER_BOMB.get(), pLevel);
            Vec3 bulletpos = pPlayer.m_20182_();
            bulletpos = bulletpos.m_82520_(0, 1.2, 0);
            hyperBombEntity.m_146884_(bulletpos);
            hyperBombEntity.m_37251_
                    (pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 1.25f, 0.5f);
            hyperBombEntity.m_5602_(pPlayer);
            pLevel.m_7967_(hyperBombEntity);
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.MEGA_BUSTER_SHOT.get(), SoundSource.PLAYERS, 0.5F, 1F);
            // Prints the entity to standard output on every server-side throw.
            System.out.println(hyperBombEntity);
            if (!pPlayer.m_7500_()) {
                pStack.m_220157_(4, RandomSource.m_216327_(), null);
            }

            // The cooldown applies even when m_7500_ is true and no cost was taken.
            pPlayer.m_36335_().m_41524_(this, 40);
        }
        super.m_5551_(pStack, pLevel, pLivingEntity, pTimeLeft);
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    public int m_8105_(ItemStack pStack) {
        return 72000;
    }
}
