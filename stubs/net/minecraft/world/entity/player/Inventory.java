// Stand-in for Minecraft's Inventory: a player's 36 main slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /** False when the stack is empty or every slot is taken. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.isEmpty() || items.size() >= 36)
            return false;
        items.add(stack);
        System.out.println("stored " + stack + " in the inventory");
        return true;
    }
}
