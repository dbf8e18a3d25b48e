// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public void m_41524_(Item pItem, int pTicks) {
        this.remaining.put(pItem, pTicks);
    }

    public boolean m_41519_(Item pItem) {
        return this.remaining.containsKey(pItem);
    }

    public void m_41518_() {
        this.remaining.replaceAll((item, ticks) -> ticks - 1);
        this.remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
