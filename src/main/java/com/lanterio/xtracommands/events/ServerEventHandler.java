package com.lanterio.xtracommands.events;

import net.minecraftforge.fml.common.Mod;

/**
 * The modid must match the mod's declared id for this subscription to apply.
 */
@Mod.EventBusSubscriber(modid = "xtracommands")
public class ServerEventHandler {
}
