// Stand-in for Minecraft's DefaultAttributes, with what Forge's EntityAttributeCreationEvent adds.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public class DefaultAttributes {
    /**
     * Only the player is registered up front, while Minecraft's table lists every vanilla living
     * type.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().m_22265_()));

    @Nullable
    public static AttributeSupplier getSupplier(EntityType<?> pType) {
        return SUPPLIERS.get(pType);
    }

    public static void put(EntityType<? extends LivingEntity> pType, AttributeSupplier pSupplier) {
        SUPPLIERS.put(pType, pSupplier);
    }
}
