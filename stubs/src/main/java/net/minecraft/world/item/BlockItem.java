// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block pBlock, Properties pProperties) {
        super(pProperties);
        this.block = pBlock;
    }

    /** Places the block at the block position clicked. */
    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // Unlike the game, which places next to the clicked face after placement checks, this sets
        // the block at the clicked point itself and plays no sound.
        pContext.level().setBlock(new BlockPos(pContext.location()), this.block);
        if (!pContext.player().m_7500_())
            pContext.player().m_21120_(pContext.hand()).m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
