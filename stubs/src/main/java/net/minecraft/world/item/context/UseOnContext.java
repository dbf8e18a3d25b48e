// Stand-in for Minecraft's UseOnContext: who clicked where.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record UseOnContext(Level level, Player player, InteractionHand hand, Vec3 location) {
}
