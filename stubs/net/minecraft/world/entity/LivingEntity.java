// Stand-in for Minecraft's LivingEntity: an entity with hands and armour slots.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps hand and armour items in one map keyed by slot; an unset slot gives a new air stack, and
 * each set prints a line.
 */
public class LivingEntity extends Entity {
    private final Map<Enum<?>, ItemStack> slots = new HashMap<>();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public ItemStack m_21120_(InteractionHand hand) { return getSlot(hand); }
    public ItemStack m_6844_(EquipmentSlot slot) { return getSlot(slot); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { setSlot(hand, stack); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { setSlot(slot, stack); }

    private ItemStack getSlot(Enum<?> slot) { return slots.getOrDefault(slot, new ItemStack(Blocks.f_50016_)); }

    private void setSlot(Enum<?> slot, ItemStack stack) {
        slots.put(slot, stack);
        System.out.println(level + ": " + this + " " + slot + " set to " + stack);
    }
}
