// Stand-in for Forge's FMLPaths: the config folder, config/ under the working folder, made when missing.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        new File("config").mkdirs();
        return Path.of("config");
    }
}
