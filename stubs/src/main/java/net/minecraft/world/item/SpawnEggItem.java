// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import org.jetbrains.annotations.Nullable;

public class SpawnEggItem extends Item {
    @Nullable
    private final EntityType<?> defaultType;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> pDefaultType, int pBackgroundColor, int pHighlightColor, Properties pProperties) {
        super(pProperties);
        this.defaultType = pDefaultType;
    }

    /** The tag that could name another type is not kept by this stand-in; callers pass null. */
    public EntityType<?> m_43228_(@Nullable Object pTag) {
        return this.defaultType;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // Unlike the game, this changes no spawner that is clicked and does no spawn finalizing
        // for the mob; it only creates the mob and adds it at the clicked point.
        Entity entity = this.m_43228_(null).m_20615_(pContext.level());
        entity.m_146884_(pContext.location());
        pContext.level().m_7967_(entity);
        if (!pContext.player().m_7500_())
            pContext.player().m_21120_(pContext.hand()).m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
