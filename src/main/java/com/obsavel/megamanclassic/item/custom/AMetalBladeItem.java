/*
 * Throws a metal blade on each use. On the server it spawns a MetalBladeEntity raised 1.2 on the y
 * axis, aims it from the player's two rotation angles at speed 1.25, makes the player its owner,
 * plays the metal blade sound and puts the item on a 2-tick cooldown.
 */
package com.obsavel.megamanclassic.item.custom;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.MetalBladeEntity;
import com.obsavel.megamanclassic.sound.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AMetalBladeItem extends Item {

    public AMetalBladeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // This runs before the m_5776_ test, so it happens whichever way that test goes. No
        // m_7500_ guard covers it, unlike the cost in the other weapons.
        itemstack.m_41774_(1);
        if (!pLevel.m_5776_()) {
            MetalBladeEntity metalBladeEntity = new MetalBladeEntity(ModEntityTypes.METAL_BLADE_ENTITY.get(), pLevel);
            Vec3 bulletpos = pPlayer.m_20182_();
            bulletpos = bulletpos.m_82520_(0, 1.2, 0);
            metalBladeEntity.m_146884_(bulletpos);
            metalBladeEntity.m_37251_
                    (pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0, 1.25f, 0.5f);
            metalBladeEntity.m_5602_(pPlayer);
            // Set before m_7967_ hands the entity to the level, so the value is in place from the
            // entity's first tick there.
            metalBladeEntity.modifier = -2;
            pLevel.m_7967_(metalBladeEntity);
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.METAL_BLADE_SHOT.get(), SoundSource.PLAYERS, 0.5F, 1F);
            pPlayer.m_36335_().m_41524_(this, 2);
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }
}
