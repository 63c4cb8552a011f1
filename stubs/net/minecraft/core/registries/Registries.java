// Stand-in for Minecraft's Registries: the key of the entity type registry.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class Registries {
    public static final ResourceKey<EntityType<?>> f_256939_ = new ResourceKey<>(new ResourceLocation("minecraft", "entity_type"));
}
