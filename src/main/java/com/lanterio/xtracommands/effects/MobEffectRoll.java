/*
 * Declares a harmful effect with color 0 and a protected constructor, whose m_6584_ returns true
 * for every duration and amplifier.
 */
package com.lanterio.xtracommands.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MobEffectRoll extends MobEffect {
    protected MobEffectRoll() {
        super(MobEffectCategory.HARMFUL, 0);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
