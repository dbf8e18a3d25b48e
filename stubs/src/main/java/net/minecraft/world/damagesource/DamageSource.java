// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    public final String msgId;
    @Nullable
    public final Entity directEntity;
    @Nullable
    public final Entity entity;

    public DamageSource(String pMsgId, @Nullable Entity pDirectEntity, @Nullable Entity pEntity) {
        this.msgId = pMsgId;
        this.directEntity = pDirectEntity;
        this.entity = pEntity;
    }

    public static DamageSource m_19361_(Entity pProjectile, @Nullable Entity pThrower) {
        return new DamageSource("thrown", pProjectile, pThrower);
    }

    public static DamageSource m_19358_(@Nullable Explosion pExplosion) {
        // Always "explosion" here; with a causing mob Minecraft says "explosion.player".
        Entity source = pExplosion == null ? null : pExplosion.getSource();
        return new DamageSource("explosion", source, source);
    }
}
