// Stand-in for ukulib's ConfigManager.
package net.uku3lig.ukulib.config;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.File;
import java.io.IOException;

public class ConfigManager<T> {
    private final T config;

    private ConfigManager(T config) { this.config = config; }

    // Reads ./config/NAME.toml, where keys it lacks keep T's defaults; a missing file is first written with them.
    public static <T> ConfigManager<T> create(Class<T> type, String name) {
        File file = new File("config", name + ".toml");
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                new TomlWriter().write(type.getDeclaredConstructor().newInstance(), file);
            }
            return new ConfigManager<>(new Toml().read(file).to(type));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public T getConfig() { return config; }
}
