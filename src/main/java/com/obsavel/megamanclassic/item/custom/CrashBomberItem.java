/*
 * Fires a CrashBombEntity when a held use ends. m_7203_ starts a use only while getDamage is below
 * getMaxDamage, so a fully spent item does nothing. m_5551_ then works on the server only: it
 * spawns the bomb raised 1.2 on the y axis, aims it from the player's rotation at speed 1.25,
 * plays the buster shot sound, takes 2 unless m_7500_ is true, and applies a 60-tick cooldown.
 * pTimeLeft only reaches super, so every hold length fires the same bomb.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.CrashBombEntity;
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

public class CrashBomberItem extends Item {

    public CrashBomberItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // ModItems sets 14, and each survival shot adds 2. Damage 0, 2, … 12 starts a use and 14
        // does not, which gives seven shots.
        if(getDamage(itemstack) < getMaxDamage(itemstack)) {
            pPlayer.m_6672_(pUsedHand);
        }
        // PASS is returned whether or not a use was started, and the stack goes back unchanged.
        return new InteractionResultHolder<>(InteractionResult.PASS, itemstack);
    }


    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        if (pLivingEntity instanceof Player pPlayer && !pLevel.m_5776_()) {
            CrashBombEntity crashBombEntity = new CrashBombEntity(ModEntityTypes.CRASH_BOMB.get(), pLevel);
            Vec3 bulletpos = pPlayer.m_20182_();
            bulletpos = bulletpos.m_82520_(0, 1.2, 0);
            crashBombEntity.m_146884_(bulletpos);
            crashBombEntity.m_37251_
                    (pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 1.25f, 0.5f);
            crashBombEntity.m_5602_(pPlayer);
            pLevel.m_7967_(crashBombEntity);
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.MEGA_BUSTER_SHOT.get(), SoundSource.PLAYERS, 0.5F, 1F);
            System.out.println(crashBombEntity);
            // When m_7500_ is true, nothing is taken. The 60-tick cooldown below still applies.
            if (!pPlayer.m_7500_()) {
                pStack.m_220157_(2, RandomSource.m_216327_(), null);
            }
            pPlayer.m_36335_().m_41524_(this, 60);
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
