// Stand-in for Forge's ForgeRegistries: the mob effect registry, as a map from id (namespace:name) to effect.
package net.minecraftforge.registries;

import net.minecraft.world.effect.MobEffect;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistries {
    public static final Map<String, MobEffect> MOB_EFFECTS = new LinkedHashMap<>();
}
