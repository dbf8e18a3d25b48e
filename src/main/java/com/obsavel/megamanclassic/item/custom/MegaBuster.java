/*
 * Fires one of three Mega Buster shots, chosen by how long use was held before release. pTimeLeft
 * starts at 72000, the value m_8105_ returns, and falls while held. On release the 71990 and 71976
 * cut-offs pick the plain, semicharged or charged entity, and the amount passed to m_220157_ rises
 * 2, 4, 6. The property registered in initializeClient reads the same cut-offs to give 0, 1 or 2
 * for the item model. m_5929_ plays a charging sound once early in the hold.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotChargedEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotSemichargedEntity;
import com.obsavel.megamanclassic.sound.ModSounds;

import java.util.function.Consumer;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class MegaBuster extends Item {

    public MegaBuster(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Registers a "charge" property under the megamanclassic namespace. It reports a level only
     * when the entity's m_21211_ is this very stack object, compared by reference; in every other
     * case it reports 0.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        ItemProperties.register(this, new ResourceLocation("megamanclassic", "charge"),
                (stack, level, living, id) -> {
                    if (living != null && living.m_21211_() == stack) {
                        // Worked values: 71995 gives 0, 71980 gives 1 and 71970 gives 2. The
                        // below-71976 test runs first, so the highest level wins.
                        return living.m_21212_() < 71976 ? 2 : living.m_21212_() < 71990 ? 1 : 0;
                    } else {
                        return 0;
                    }
                });
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // Holding starts only while damage is below 896, and PASS is returned with the same stack
        // either way.
        if (this.getDamage(itemstack) < 896)
            pPlayer.m_6672_(pUsedHand);
        return new InteractionResultHolder<>(InteractionResult.PASS, itemstack);


    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {

        // Exact equality makes the charging sound play once, five counts after the 72000 start; a
        // release before that point never plays it.
        if (pRemainingUseDuration == 71995)
            pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), ModSounds.MEGA_BUSTER_CHARGING.get(), SoundSource.PLAYERS, .4f, 1f);

        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        if (pLivingEntity instanceof Player) {
            Player pPlayer = (Player) pLivingEntity;

            if (!pLevel.m_5776_()) {
                System.out.println(pTimeLeft);
                // pTimeLeft is the remaining use duration, counting down from 72000
                if (pTimeLeft > 71990) {

                    // Reached when pTimeLeft is above 71990, for example 71995, meaning fewer than
                    // 10 down from 72000. This gives the plain shot with the smallest amount, 2.
                    MegaBusterShotEntity megaBusterShotEntity = new MegaBusterShotEntity(ModEntityTypes.MEGA_BUSTER_SHOT.get(), pLevel);

                    Vec3 bulletpos = pPlayer.m_20182_();

                    // The plain shot starts 1.3 up on y, while both charged forms use 1.2.
                    bulletpos = bulletpos.m_82520_(0.0D, 1.3D, 0.0D);

                    megaBusterShotEntity.m_146884_(bulletpos);
                    megaBusterShotEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 3, 0.5f);

                    megaBusterShotEntity.m_5602_(pPlayer);

                    pLevel.m_7967_(megaBusterShotEntity);

                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.MEGA_BUSTER_SHOT.get(), SoundSource.PLAYERS, .5f, 1f);

                    if (!pPlayer.m_7500_())
                        pStack.m_220157_(2, RandomSource.m_216327_(), null);

                } else if (pTimeLeft > 71976) {

                    // Reached for pTimeLeft 71977 to 71990 inclusive, for example 71980. This
                    // gives the semicharged shot, with amount 4 and the higher 0.6 volume.
                    MegaBusterShotSemichargedEntity megaBusterShotSemichargedEntity = new MegaBusterShotSemichargedEntity(ModEntityTypes.MEGA_BUSTER_SHOT_SEMICHARGED.get(), pLevel);

                    Vec3 bulletpos = pPlayer.m_20182_();

                    bulletpos = bulletpos.m_82520_(0.0D, 1.2D, 0.0D);

                    megaBusterShotSemichargedEntity.m_146884_(bulletpos);
                    megaBusterShotSemichargedEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 3, 0.5f);

                    megaBusterShotSemichargedEntity.m_5602_(pPlayer);

                    pLevel.m_7967_(megaBusterShotSemichargedEntity);

                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.MEGA_BUSTER_SHOT_SEMICHARGED.get(), SoundSource.PLAYERS, .6f, 1f);

                    System.out.println(megaBusterShotSemichargedEntity);

                    if (!pPlayer.m_7500_())
                        pStack.m_220157_(4, RandomSource.m_216327_(), null);

                } else {

                    // Every pTimeLeft of 71976 or below lands here, for example 71950 after a long
                    // hold. Holding longer changes nothing further, since the charged shot is the
                    // top level.
                    MegaBusterShotChargedEntity megaBusterShotChargedEntity = new MegaBusterShotChargedEntity(ModEntityTypes.MEGA_BUSTER_SHOT_CHARGED.get(), pLevel);

                    Vec3 bulletpos = pPlayer.m_20182_();

                    bulletpos = bulletpos.m_82520_(0.0D, 1.2D, 0.0D);

                    megaBusterShotChargedEntity.m_146884_(bulletpos);
                    // All three branches pass the same rotation values and the same trailing 0, 3,
                    // 0.5. Only the entity type, start height, sound and amount differ.
                    megaBusterShotChargedEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 3, 0.5f);

                    megaBusterShotChargedEntity.m_5602_(pPlayer);

                    pLevel.m_7967_(megaBusterShotChargedEntity);

                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.MEGA_BUSTER_SHOT_CHARGED.get(), SoundSource.PLAYERS, .6f, 1f);

                    System.out.println(megaBusterShotChargedEntity);

                    if (!pPlayer.m_7500_())
                        pStack.m_220157_(6, RandomSource.m_216327_(), null);
                }
            }
        }

        // Called even when the user is not a Player or m_5776_ returns true, so the superclass
        // sees every release.
        super.m_5551_(pStack, pLevel, pLivingEntity, pTimeLeft);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // The constants 71995, 71990 and 71976 used above are offsets of 5, 10 and 24 below this
        // 72000. Changing this value without them shifts every charge level.
        return 72000;
    }
}
