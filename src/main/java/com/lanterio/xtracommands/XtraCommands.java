/*
 * Forge loads this class as the xtracommands mod. Its constructor first reads the common TOML
 * config from Forge's config folder, which fills the shared static TEMPLATES list, and then hooks
 * the effect register onto the mod event bus.
 */
package com.lanterio.xtracommands;

import com.lanterio.xtracommands.effects.ModEffects;
import com.lanterio.xtracommands.templates.TemplatesList;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(XtraCommands.MODID)
public class XtraCommands {
    public static final String MODID = "xtracommands";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
    public static final TemplatesList TEMPLATES = new TemplatesList();

    public XtraCommands()
    {
        Config.loadConfig(Config.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve("xtracommands-common.toml"));
        ModEffects.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
