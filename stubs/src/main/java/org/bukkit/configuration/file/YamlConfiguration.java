// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** A file that is empty or can't be read gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file){
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)){
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null){
                config.values.putAll(loaded);
            }
        } catch (IOException e){
            System.out.println("Could not read " + file);
        }
        return config;
    }

    @Override
    public void save(File file) throws IOException {
        try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)){
            new Yaml().dump(values, writer);
        }
    }
}
