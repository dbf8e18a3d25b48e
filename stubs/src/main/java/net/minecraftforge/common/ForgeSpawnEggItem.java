// Stand-in for Forge's ForgeSpawnEggItem: the type is read once registries are filled.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.SpawnEggItem;
import org.jetbrains.annotations.Nullable;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> pType, int pBackgroundColor, int pHighlightColor, Properties pProps) {
        super(null, pBackgroundColor, pHighlightColor, pProps);
        this.typeSupplier = pType;
    }

    @Override
    public EntityType<?> m_43228_(@Nullable Object pTag) {
        // The tag is ignored, while Forge first reads an entity id from it.
        return this.typeSupplier.get();
    }
}
