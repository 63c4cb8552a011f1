// Stand-in for Minecraft's EntityType: an entity type known by its id; a few mob and other types can be loaded from NBT.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

import java.util.Set;
import java.util.function.Function;

public record EntityType<T extends Entity>(String id) {
    public static final Set<String> MOBS = Set.of("minecraft:zombie", "minecraft:skeleton", "minecraft:creeper", "minecraft:cow", "minecraft:pig");
    public static final Set<String> OTHERS = Set.of("minecraft:armor_stand", "minecraft:boat");

    public String toString() { return id; }
    public static boolean known(String id) { return MOBS.contains(id) || OTHERS.contains(id); }

    /** Creates the entity that the tag's "id" names (null for an unknown id), loads the tag into it and passes it through function. */
    public static Entity m_20645_(CompoundTag tag, Level level, Function<Entity, Entity> function) {
        String id = tag.getString("id");
        if (!known(id))
            return null;
        Entity entity = MOBS.contains(id) ? new Mob(new EntityType<>(id), level) : new Entity(new EntityType<>(id), level);
        entity.nbt = tag.m_6426_();
        return function.apply(entity);
    }
}
