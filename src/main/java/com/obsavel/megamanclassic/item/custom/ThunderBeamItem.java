/*
 * Fires thunder beams on release: one for a short hold and three for a full charge.
 * initializeClient registers a two-level "charge" property that turns to 1 below 71976, the same
 * cut-off the release handler uses. m_5929_ plays the Mega Buster charging sound once, when the
 * count hits 71995. Use begins only while damage is below getMaxDamage. When m_5776_ returns
 * false, the release spawns the shots, passes 10 or 15 to m_41524_ and plays one sound. Unless
 * m_7500_ is true, it passes 2 to m_220157_ whichever branch ran.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.ThunderBeamShotEntity;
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

public class ThunderBeamItem extends Item {

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        ItemProperties.register(this, new ResourceLocation("megamanclassic", "charge"),
                (stack, level, living, id) -> {
                    // Only the stack the entity is actively using, the same object as m_21211_
                    // returns, reports a level; other copies show 0.
                    if (living != null && living.m_21211_() == stack) {
                        // 71975 gives 1 and 71976 gives 0; there is no middle level as with the
                        // Mega Buster.
                        return living.m_21212_() < 71976 ? 1 : 0;
                    } else {
                        return 0;
                    }
                });
    }

    public ThunderBeamItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // Damage below getMaxDamage is required to start, and PASS with the same stack comes back
        // in both cases.
        if (this.getDamage(itemstack) < this.getMaxDamage(itemstack))
            pPlayer.m_6672_(pUsedHand);

        return new InteractionResultHolder<>(InteractionResult.PASS, itemstack);


    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {

        // Reuses ModSounds.MEGA_BUSTER_CHARGING, played once when the count is exactly 71995.
        if (pRemainingUseDuration == 71995)
            pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), ModSounds.MEGA_BUSTER_CHARGING.get(), SoundSource.PLAYERS, .4f, 1f);

        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        if (pLivingEntity instanceof Player) {
            Player pPlayer = (Player) pLivingEntity;

            if (!pLevel.m_5776_()) {


                // Short hold fires one shot; a full charge fires three, forward and to both sides
                if (pTimeLeft > 71976) {

                    // Reached for pTimeLeft 71977 or more, for example 71990. This fires a single
                    // shot 1.0 up on y, aimed from both player rotation values.
                    ThunderBeamShotEntity thunderBeamShotEntity = new ThunderBeamShotEntity(ModEntityTypes.THUNDER_BEAM_SHOT.get(), pLevel);

                    Vec3 bulletpos = pPlayer.m_20182_();

                    bulletpos = bulletpos.m_82520_(0.0D, 1.0D, 0.0D);

                    thunderBeamShotEntity.m_146884_(bulletpos);

                    thunderBeamShotEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 2, 0.5f);

                    thunderBeamShotEntity.m_5602_(pPlayer);

                    pLevel.m_7967_(thunderBeamShotEntity);

                    // The single shot passes 10 here, against 15 for the triple shot.
                    pPlayer.m_36335_().m_41524_(this, 10);


                } else {

                    // Reached for pTimeLeft 71976 or lower, for example 71960. The forward shot is
                    // built exactly as in the single branch.
                    ThunderBeamShotEntity thunderBeamShotEntity = new ThunderBeamShotEntity(ModEntityTypes.THUNDER_BEAM_SHOT.get(), pLevel);

                    Vec3 bulletpos = pPlayer.m_20182_();

                    bulletpos = bulletpos.m_82520_(0.0D, 1.0D, 0.0D);

                    thunderBeamShotEntity.m_146884_(bulletpos);

                    thunderBeamShotEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 2, 0.5f);

                    thunderBeamShotEntity.m_5602_(pPlayer);

                    ThunderBeamShotEntity thunderBeamShotEntity2 = new ThunderBeamShotEntity(ModEntityTypes.THUNDER_BEAM_SHOT.get(), pLevel);

                    // Reuses the same bulletpos, so all three shots start from one point.
                    thunderBeamShotEntity2.m_146884_(bulletpos);

                    // Passes 0 where the forward shot passes m_146909_, and m_146908_ minus 90.
                    // This gives one of the two side shots.
                    thunderBeamShotEntity2.m_37251_(pPlayer, 0, pPlayer.m_146908_() - 90, 0, 2, 0.5f);

                    thunderBeamShotEntity2.m_5602_(pPlayer);

                    ThunderBeamShotEntity thunderBeamShotEntity3 = new ThunderBeamShotEntity(ModEntityTypes.THUNDER_BEAM_SHOT.get(), pLevel);

                    thunderBeamShotEntity3.m_146884_(bulletpos);

                    // The +90 counterpart gives the opposite side; the two side shots differ only
                    // in this sign.
                    thunderBeamShotEntity3.m_37251_(pPlayer, 0, pPlayer.m_146908_() + 90, 0, 2, 0.5f);

                    thunderBeamShotEntity3.m_5602_(pPlayer);

                    // All three are added only after each has had its position, direction and
                    // m_5602_ call set.
                    pLevel.m_7967_(thunderBeamShotEntity);
                    pLevel.m_7967_(thunderBeamShotEntity2);
                    pLevel.m_7967_(thunderBeamShotEntity3);
                    pPlayer.m_36335_().m_41524_(this, 15);
                }

                // One sound and one m_220157_ amount of 2 serve both branches, so the triple shot
                // passes the same 2 as the single.
                pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.THUNDER_BEAM_SHOT.get(), SoundSource.PLAYERS, .5f, 1f);


                if (!pPlayer.m_7500_())
                    pStack.m_220157_(2, RandomSource.m_216327_(), null);
            }


        }


        super.m_5551_(pStack, pLevel, pLivingEntity, pTimeLeft);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }
}
