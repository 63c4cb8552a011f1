/*
 * Holds the mod's two mob effects, reverse and roll, in a Forge deferred register keyed by the mod
 * id. The RegistryObjects resolve only after register has attached the register to the mod event
 * bus and Forge registration has run; XtraCommands' constructor makes that call.
 */
package com.lanterio.xtracommands.effects;

import com.lanterio.xtracommands.XtraCommands;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, XtraCommands.MODID);

    public static final RegistryObject<MobEffect> REVERSE = MOB_EFFECTS.register("reverse", MobEffectReverse::new);
    public static final RegistryObject<MobEffect> ROLL = MOB_EFFECTS.register("roll", MobEffectRoll::new);

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
