/*
 * Registers "timeskip day" and "timeskip night". Each form visits every ServerLevel from
 * m_81377_().m_129785_(), splits its m_46468_() value into whole multiples of 24000 and a
 * remainder, and passes m_8615_ the next value whose remainder is 1000 (day) or 13000 (night).
 * Both return 0.
 */
package com.lanterio.xtracommands.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class TimeSkip {
    public static ArgumentBuilder<CommandSourceStack, ?>  register(CommandDispatcher<CommandSourceStack> dispatcher) {
        return Commands.m_82127_("timeskip").then(Commands.m_82127_("day").executes((cs) -> {
            for(ServerLevel level : cs.getSource().m_81377_().m_129785_()) {
                long dayTime = level.m_46468_();
                long newTime = 0;
                // Worked case: dayTime 50000 gives wholeDays 2 and timeOfDay 2000. That is not
                // below 1000, so newTime is 3*24000+1000 = 73000. A remainder of exactly 1000 also
                // moves a whole 24000 ahead.
                long wholeDays = dayTime / 24000L;
                long timeOfDay = dayTime % 24000L;
                if(timeOfDay < 1000)
                    newTime = (wholeDays * 24000L) + 1000;
                else
                    newTime = ((wholeDays + 1) * 24000L) + 1000;
                level.m_8615_(newTime);
            }
            return 0;
        })).then(Commands.m_82127_("night").executes((cs)->{
            for(ServerLevel level : cs.getSource().m_81377_().m_129785_()) {
                long dayTime = level.m_46468_();
                long newTime = 0;
                long wholeDays = dayTime / 24000L;
                long timeOfDay = dayTime % 24000L;
                // The night form uses the same split with 13000. For example, dayTime 30000 has
                // remainder 6000, so newTime is 24000+13000 = 37000.
                if(timeOfDay < 13000)
                    newTime = (wholeDays * 24000L) + 13000;
                else
                    newTime = ((wholeDays + 1) * 24000L) + 13000;
                level.m_8615_(newTime);
            }
            return 0;
        }));
    }
}
