/*
 * Tests the mod's weapon items by driving a scripted Game with text commands: give an item, spawn
 * monsters at x y z, use the held item for some ticks, advance ticks, then check the fired entity,
 * the damage added to the stack as spent ammo, and the targets' health. A new Game is loaded
 * before every test, so no entities, health or cooldowns carry over. The helpers read the player's
 * main hand and take the last element of the level's entity list as the newest entity.
 */
package com.obsavel.megamanclassic.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obsavel.megamanclassic.entity.custom.CrashBombEntity;
import com.obsavel.megamanclassic.entity.custom.GravityHoldShotEntity;
import com.obsavel.megamanclassic.entity.custom.HyperBombEntity;
import com.obsavel.megamanclassic.entity.custom.IceSlasherShotEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotChargedEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotSemichargedEntity;
import com.obsavel.megamanclassic.entity.custom.MetalBladeEntity;
import com.obsavel.megamanclassic.entity.custom.ThunderBeamShotEntity;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class WeaponsTest {
    private Game game;

    @BeforeEach
    void load() {
        this.game = Game.load();
    }

    /**
     * Returns whatever the main hand holds after the give command; tests keep this stack and read
     * spent ammo from its damage later, so it must be the stack the player fires with.
     */
    private ItemStack give(String pItem) {
        this.game.run("give megamanclassic:" + pItem);
        return this.held();
    }

    private ItemStack held() {
        return this.game.player.m_21120_(InteractionHand.MAIN_HAND);
    }

    /**
     * The spawn egg goes into the main hand before spawning, so the weapon is set aside and the
     * same stack put back; the newest entity is cast to LivingEntity, which throws
     * ClassCastException if it is not living.
     */
    private LivingEntity monster(String pAt) {
        ItemStack weapon = this.held();
        this.give("example_spawn_egg");
        this.game.run("spawn " + pAt);
        this.game.player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        return (LivingEntity) this.last();
    }

    private Entity last() {
        List<Entity> entities = this.game.level.getEntities();
        return entities.get(entities.size() - 1);
    }

    private long count(Class<? extends Entity> pType) {
        return this.game.level.getEntities().stream().filter(pType::isInstance).count();
    }

    /**
     * Uses unclampedCall so a full charge reads as 2 rather than being cut to 1; an item with no
     * charge property makes get return null and the call throw NullPointerException.
     */
    private float charge(LivingEntity pUser) {
        ItemStack stack = pUser.m_21120_(InteractionHand.MAIN_HAND);
        return ItemProperties.getProperties(stack.m_41720_()).get(new ResourceLocation("megamanclassic", "charge"))
                .unclampedCall(stack, pUser.f_19853_, pUser, 0);
    }

    /**
     * Hold times sit on both sides of each boundary (9 and 10, 23 and 24); each pass resets the
     * monster to 20 health and expects the same number as ammo spent and health lost, e.g. holding
     * 24 fires a charged shot that adds 6 damage and takes 20 health to 14.
     */
    @Test
    void busterShotsFollowHowLongItWasHeld() {
        ItemStack buster = this.give("mega_buster");
        LivingEntity monster = this.monster("0.5 1 6");
        int[] held = {9, 10, 23, 24};
        List<Class<?>> shots = List.of(MegaBusterShotEntity.class, MegaBusterShotSemichargedEntity.class, MegaBusterShotSemichargedEntity.class, MegaBusterShotChargedEntity.class);
        int[] cost = {2, 4, 4, 6};
        for (int i = 0; i < held.length; i++) {
            int damage = buster.m_41773_();
            float health = monster.m_21223_();
            monster.m_21153_(20.0F);
            this.game.run("use " + held[i]);
            assertTrue(shots.get(i).isInstance(this.last()), "held " + held[i]);
            assertEquals(cost[i], buster.m_41773_() - damage, "ammo after holding " + held[i]);
            this.game.run("tick 3");
            assertEquals(cost[i], 20.0F - monster.m_21223_(), "hurt after holding " + held[i]);
        }
    }

    /**
     * Use is started once and the level ticked by hand so every tick is checked: charge is 0
     * through tick 10, 1 from tick 11 and 2 from tick 25, and the charging sound is expected in
     * the log from tick 6.
     */
    @Test
    void busterChargeShowsInItsPropertyAndSound() {
        this.give("mega_buster");
        this.game.player.useItem(InteractionHand.MAIN_HAND);
        for (int tick = 1; tick <= 25; tick++) {
            this.game.level.tick();
            assertEquals(tick >= 25 ? 2.0F : tick >= 11 ? 1.0F : 0.0F, this.charge(this.game.player), "tick " + tick);
            assertEquals(tick >= 6, this.game.level.log.contains("sound megamanclassic:mega_buster_charging"), "tick " + tick);
        }
        this.game.player.m_21253_();
        assertEquals(0.0F, this.charge(this.game.player));
        assertTrue(this.last() instanceof MegaBusterShotChargedEntity);
    }

    /**
     * Each weapon goes to a new Player in a Level whose m_5776_ returns true; after 25 of that
     * user's own ticks its charge is above 0 while the test player, still holding the given
     * weapon, reads 0, so charge follows the user, and releasing resets it here too.
     */
    @Test
    void chargeIsTheUsersOwnAndEndsOnAClientToo() {
        Level client = new Level() {
            @Override
            public boolean m_5776_() {
                return true;
            }
        };
        for (String weapon : List.of("mega_buster", "thunder_beam", "gravity_hold")) {
            Player user = new Player(client);
            user.m_21008_(InteractionHand.MAIN_HAND, this.give(weapon).m_41777_());
            user.m_6672_(InteractionHand.MAIN_HAND);
            for (int tick = 0; tick < 25; tick++)
                user.m_8119_();
            assertTrue(this.charge(user) > 0.0F, weapon);
            assertEquals(0.0F, this.charge(this.game.player), weapon + " in another player's hand");
            user.m_21253_();
            assertEquals(0.0F, this.charge(user), weapon + " released on a client");
        }
    }

    /**
     * Damage 896 on the buster and 56 on the slasher leave no ammo: after a use of each the level
     * still has one entity and the slasher's damage is unchanged.
     */
    @Test
    void emptyWeaponsDoNotFire() {
        this.give("mega_buster").m_41721_(896);
        this.game.run("use 30");
        this.give("ice_slasher").m_41721_(56);
        this.game.run("use 0");
        assertEquals(1, this.game.level.getEntities().size());
        assertEquals(56, this.held().m_41773_());
    }

    /**
     * The second use straight after the first is refused (one shot, damage 2); five ticks later
     * the shot has hit for 4 (20 to 16) and is gone, and a third use fires again.
     */
    @Test
    void iceSlasherFiresAShotThatHurtsAndCoolsDown() {
        ItemStack slasher = this.give("ice_slasher");
        LivingEntity monster = this.monster("0.5 1 6");
        this.game.run("use 0");
        this.game.run("use 0");
        assertEquals(1, this.count(IceSlasherShotEntity.class));
        assertEquals(2, slasher.m_41773_());
        this.game.run("tick 5");
        assertEquals(16.0F, monster.m_21223_());
        assertEquals(0, this.count(IceSlasherShotEntity.class));
        this.game.run("use 0");
        assertEquals(1, this.count(IceSlasherShotEntity.class));
    }

    /**
     * A use after 39 ticks adds no bomb, so the cooldown is at least 40; after 20 more ticks the
     * bomb rests below height 1.2 without hurting, and one tick later it is removed and the
     * monster hurt.
     */
    @Test
    void hyperBombFallsAndExplodesNearAMonster() {
        ItemStack bomb = this.give("hyper_bomb");
        LivingEntity monster = this.monster("0.5 0 12");
        this.game.run("use 0");
        HyperBombEntity hyperBomb = (HyperBombEntity) this.last();
        assertEquals(4, bomb.m_41773_());
        this.game.run("tick 39");
        this.game.run("use 0");
        assertEquals(1, this.count(HyperBombEntity.class), "40 ticks of cooldown");
        this.game.run("tick 20");
        assertTrue(hyperBomb.m_20068_() && hyperBomb.m_20186_() < 1.2D, "stopped on the ground");
        assertEquals(20.0F, monster.m_21223_());
        this.game.run("tick 1");
        assertTrue(hyperBomb.m_213877_());
        assertTrue(monster.m_21223_() < 20.0F);
    }

    /**
     * Ten ticks let the bomb stick, logging stuck exactly once with zero velocity; the blast comes
     * 160 ticks after firing: after 10 + 149 ticks health is still 20, and the 160th tick removes
     * the bomb and hurts the monster.
     */
    @Test
    void crashBombSticksAndExplodesAtTick160() {
        ItemStack bomber = this.give("crash_bomber");
        LivingEntity monster = this.monster("0.5 1 6");
        this.game.run("use 0");
        CrashBombEntity crashBomb = (CrashBombEntity) this.last();
        this.game.run("tick 10");
        assertEquals(List.of("sound megamanclassic:crash_bomb_stuck"), this.game.level.log.stream().filter(line -> line.contains("stuck")).toList());
        assertEquals(0.0D, crashBomb.m_20184_().m_82553_());
        assertEquals(2, bomber.m_41773_());
        this.game.run("use 0");
        assertEquals(1, this.count(CrashBombEntity.class), "60 ticks of cooldown");
        this.game.run("tick 149");
        assertEquals(20.0F, monster.m_21223_());
        this.game.run("tick 1");
        assertTrue(crashBomb.m_213877_());
        assertTrue(monster.m_21223_() < 20.0F);
    }

    /**
     * Each use adds 2 damage (0 to 2, then 2 to 4); after the charged use the side monsters lose 4
     * each and the one ahead 8 in all, and exactly 3 beams means the first is gone after the 60
     * ticks.
     */
    @Test
    void thunderBeamFiresOneBeamOrThreeWhenCharged() {
        ItemStack beam = this.give("thunder_beam");
        LivingEntity ahead = this.monster("0.5 1 6");
        LivingEntity left = this.monster("6.5 1 0.5");
        LivingEntity right = this.monster("-5.5 1 0.5");
        this.game.run("use 23");
        assertEquals(1, this.count(ThunderBeamShotEntity.class));
        assertEquals(2, beam.m_41773_());
        this.game.run("tick 60");
        this.game.run("use 24");
        assertEquals(3, this.count(ThunderBeamShotEntity.class));
        assertEquals(4, beam.m_41773_());
        this.game.run("tick 4");
        assertEquals(List.of(12.0F, 16.0F, 16.0F), List.of(ahead.m_21223_(), left.m_21223_(), right.m_21223_()));
    }

    /**
     * A crash bomb is fired first so the lift is checked on a non-living entity, then the gravity
     * hold is put back since give replaced it; holding 24 fires no shot but lifts both at 1.5,
     * gives levitation for 50 ticks at amplifier 5, sets skyFlashTime to 2 and adds 2 damage.
     */
    @Test
    void gravityHoldShootsOrLiftsEverythingAround() {
        ItemStack gravityHold = this.give("gravity_hold");
        LivingEntity monster = this.monster("0.5 1 6");
        this.give("crash_bomber");
        this.game.run("use 0");
        Entity bomb = this.last();
        this.game.player.m_21008_(InteractionHand.MAIN_HAND, gravityHold);
        this.game.run("use 23");
        assertEquals(1, this.count(GravityHoldShotEntity.class));
        this.game.run("tick 5");
        assertEquals(16.0F, monster.m_21223_());
        this.game.run("use 24");
        assertEquals(1.5D, monster.m_20184_().f_82480_);
        assertEquals(1.5D, bomb.m_20184_().f_82480_);
        MobEffectInstance levitation = monster.m_21220_().iterator().next();
        assertEquals(List.of(MobEffects.f_19620_, 50, 5), List.of(levitation.m_19544_(), levitation.m_19557_(), levitation.m_19564_()));
        assertEquals(2, this.game.level.skyFlashTime);
        assertEquals(4, gravityHold.m_41773_());
        assertEquals(0, this.count(GravityHoldShotEntity.class));
    }

    /**
     * The use puts the item on the player's cooldown at once; the blade takes 4 health within 6
     * ticks, and after facing 90 0 a missed blade lives exactly 60 ticks, present after 59 and
     * removed on the 60th.
     */
    @Test
    void metalBladeHurtsForFour() {
        ItemStack blades = this.give("metal_blade");
        LivingEntity monster = this.monster("0.5 1 6");
        this.game.run("use 0");
        assertEquals(2, blades.m_41773_());
        assertTrue(this.game.player.m_36335_().m_41519_(blades.m_41720_()));
        this.game.run("tick 6");
        assertEquals(16.0F, monster.m_21223_());
        this.game.run("face 90 0");
        this.game.run("use 0");
        MetalBladeEntity missed = (MetalBladeEntity) this.last();
        this.game.run("tick 59");
        assertFalse(missed.m_213877_());
        this.game.run("tick 1");
        assertTrue(missed.m_213877_(), "gone 60 ticks after it was fired");
    }

    /**
     * The second immediate use is refused, so 16 falls to 15; the blade carries modifier -2 and
     * takes 2 health (20 to 18), two less than the 4 of metal_blade.
     */
    @Test
    void aMetalBladeIsUsedUpAndHurtsForTwo() {
        this.game.run("give megamanclassic:a_metal_blade 16");
        LivingEntity monster = this.monster("0.5 1 6");
        this.game.run("use 0");
        this.game.run("use 0");
        assertEquals(15, this.held().m_41613_());
        assertEquals(-2, ((MetalBladeEntity) this.last()).modifier);
        this.game.run("tick 6");
        assertEquals(18.0F, monster.m_21223_());
    }

    /**
     * In creative the buster stays at damage 0 and the blades at 16, yet both uses fire: the level
     * holds two entities beyond the one already there.
     */
    @Test
    void creativePlayersSpendNoAmmo() {
        this.game.run("gamemode creative");
        ItemStack buster = this.give("mega_buster");
        this.game.run("use 30");
        this.game.run("give megamanclassic:a_metal_blade 16");
        this.game.run("use 0");
        assertEquals(0, buster.m_41773_());
        assertEquals(16, this.held().m_41613_());
        assertEquals(2, this.game.level.getEntities().size() - 1);
    }
}
