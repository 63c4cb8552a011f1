/*
 * Declares a harmful effect with color 0xFFFFFF whose m_6584_ override returns true for every
 * duration and amplifier.
 */
package com.lanterio.xtracommands.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MobEffectReverse extends MobEffect {
    public MobEffectReverse() {
        super(MobEffectCategory.HARMFUL, 0xFFFFFF);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
