// Stand-in for Minecraft's Player: a living entity with an inventory that can drop items.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(Level level) { super(new EntityType<Player>("minecraft:player"), level); }
    public Inventory m_150109_() { return inventory; }

    /** Adds an item entity holding the stack where the player stands; an empty stack drops nothing. */
    public Entity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.isEmpty())
            return null;
        Entity item = new Entity(new EntityType<>("minecraft:item"), level);
        item.m_20219_(m_20182_());
        item.nbt.m_128359_("Item", stack.toString());
        level.m_7967_(item);
        return item;
    }
}
