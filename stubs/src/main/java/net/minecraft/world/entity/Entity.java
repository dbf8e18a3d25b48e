// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public Level f_19853_;
    public int f_19797_;
    public boolean f_19861_;
    public float f_19859_;
    public float f_19860_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean noGravity;
    private boolean removed;

    public Entity(EntityType<?> pEntityType, Level pLevel) {
        this.type = pEntityType;
        this.f_19853_ = pLevel;
    }

    /**
     * The body is empty in this stub, while Minecraft's Entity runs its base tick here.
     */
    public void m_8119_() {
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    public void m_146870_() {
        this.removed = true;
    }

    public boolean m_213877_() {
        return this.removed;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public int m_19879_() {
        return this.id;
    }

    public AABB m_20191_() {
        double halfWidth = this.type.m_20678_() / 2.0D;
        return new AABB(this.m_20185_() - halfWidth, this.m_20186_(), this.m_20189_() - halfWidth,
                this.m_20185_() + halfWidth, this.m_20186_() + this.type.m_20679_(), this.m_20189_() + halfWidth);
    }

    public void m_6034_(double pX, double pY, double pZ) {
        this.position = new Vec3(pX, pY, pZ);
    }

    public void m_146884_(Vec3 pPos) {
        this.position = pPos;
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public double m_20185_() {
        return this.position.f_82479_;
    }

    public double m_20186_() {
        return this.position.f_82480_;
    }

    public double m_20189_() {
        return this.position.f_82481_;
    }

    public float m_146908_() {
        return this.yRot;
    }

    /**
     * Non-finite angles are stored as given, while Minecraft refuses them.
     */
    public void m_146922_(float pYRot) {
        this.yRot = pYRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146926_(float pXRot) {
        this.xRot = pXRot;
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 pDeltaMovement) {
        this.deltaMovement = pDeltaMovement;
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void m_20242_(boolean pNoGravity) {
        this.noGravity = pNoGravity;
    }

    /** Number, type id, position and motion, as the host prints them. */
    public String describe() {
        return "#" + this.id + " " + ForgeRegistries.ENTITY_TYPES.getKey(this.type) + " at " + this.position + " motion " + this.deltaMovement;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[#" + this.id + ", " + this.position + "]";
    }
}
