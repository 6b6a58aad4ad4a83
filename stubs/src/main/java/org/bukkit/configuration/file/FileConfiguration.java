// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Top-level keys and their values. */
public abstract class FileConfiguration {

    protected final Map<String, Object> values = new LinkedHashMap<>();

    public List<String> getStringList(String path){
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List){
            for (Object item : (List<?>) values.get(path)){
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    public void set(String path, Object value){
        values.put(path, value);
    }

    public abstract void save(File file) throws IOException;
}
