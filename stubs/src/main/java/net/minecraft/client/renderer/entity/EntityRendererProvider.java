// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context pContext);

    class Context {
        private final EntityRenderDispatcher entityRenderDispatcher;
        private final ItemRenderer itemRenderer;

        /**
         * Holds only a dispatcher and item renderer; Minecraft's context also carries models,
         * fonts and resources.
         */
        public Context(EntityRenderDispatcher pEntityRenderDispatcher, ItemRenderer pItemRenderer) {
            this.entityRenderDispatcher = pEntityRenderDispatcher;
            this.itemRenderer = pItemRenderer;
        }

        public EntityRenderDispatcher getEntityRenderDispatcher() {
            return this.entityRenderDispatcher;
        }

        public ItemRenderer m_174025_() {
            return this.itemRenderer;
        }
    }
}
