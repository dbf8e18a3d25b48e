// Stand-in for Minecraft's ItemStack (with Forge's damage hooks).
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item pItem) {
        this(pItem, 1);
    }

    public ItemStack(@Nullable Item pItem, int pCount) {
        this.item = pItem;
        this.count = pCount;
    }

    public boolean m_41619_() {
        return this.item == null || this.count <= 0;
    }

    /**
     * This gives the stored item even when the count is 0, and null for the empty stack, whereas
     * the game gives air for any empty stack.
     */
    public Item m_41720_() {
        return this.item;
    }

    public int m_41613_() {
        return this.count;
    }

    public void m_41764_(int pCount) {
        this.count = pCount;
    }

    public void m_41774_(int pDecrement) {
        this.count -= pDecrement;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.damage = this.damage;
        return copy;
    }

    public int m_41776_() {
        return this.item == null ? 0 : this.item.getMaxDamage(this);
    }

    public boolean m_41763_() {
        return !this.m_41619_() && this.m_41776_() > 0;
    }

    public int m_41773_() {
        return this.damage;
    }

    public void m_41721_(int pDamage) {
        this.damage = Math.max(0, pDamage);
    }

    /** Adds damage to a damageable stack; true once it reaches its max damage. */
    public boolean m_220157_(int pAmount, RandomSource pRandom, @Nullable Player pUser) {
        // The random source and the user are ignored, so no enchantment can spare damage as it can
        // in the game.
        if (!this.m_41763_())
            return false;
        this.m_41721_(this.damage + pAmount);
        return this.damage >= this.m_41776_();
    }

    /**
     * Because of the item getter's difference, a stack of this item with a count of 0 still
     * matches here, while the game compares air.
     */
    public boolean m_150930_(Item pItem) {
        return this.item == pItem;
    }

    public boolean m_204117_(TagKey<Item> pTag) {
        return !this.m_41619_() && pTag.contains(ForgeRegistries.ITEMS.getKey(this.item));
    }

    public int getUseDuration() {
        return this.m_41619_() ? 0 : this.item.m_8105_(this);
    }

    public InteractionResultHolder<ItemStack> m_41682_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        return this.item.m_7203_(pLevel, pPlayer, pHand);
    }

    public void m_41731_(Level pLevel, LivingEntity pLivingEntity, int pRemainingUseDuration) {
        this.item.m_5929_(pLevel, pLivingEntity, this, pRemainingUseDuration);
    }

    public void m_41674_(Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
        this.item.m_5551_(this, pLevel, pLivingEntity, pTimeLeft);
    }

    @Override
    public String toString() {
        return this.m_41619_() ? "empty" : ForgeRegistries.ITEMS.getKey(this.item) + " x" + this.count
                + (this.m_41763_() ? " damage " + this.damage + "/" + this.m_41776_() : "");
    }
}
