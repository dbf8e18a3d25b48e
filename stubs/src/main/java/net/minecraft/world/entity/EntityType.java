// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(EntityFactory<T> pFactory, float pWidth, float pHeight) {
        this.factory = pFactory;
        this.width = pWidth;
        this.height = pHeight;
    }

    public T m_20615_(Level pLevel) {
        return this.factory.m_20721_(this, pLevel);
    }

    public float m_20678_() {
        return this.width;
    }

    public float m_20679_() {
        return this.height;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> pType, Level pLevel);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        /**
         * The category is dropped, while Minecraft's EntityType keeps it.
         */
        private Builder(EntityFactory<T> pFactory, MobCategory pCategory) {
            this.factory = pFactory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> pFactory, MobCategory pCategory) {
            return new Builder<>(pFactory, pCategory);
        }

        public Builder<T> m_20699_(float pWidth, float pHeight) {
            this.width = pWidth;
            this.height = pHeight;
            return this;
        }

        public EntityType<T> m_20712_(String pKey) {
            return new EntityType<>(this.factory, this.width, this.height);
        }
    }
}
