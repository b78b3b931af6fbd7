// Bukkit stand-in: the top-level keys of a YAML config file.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) { this.values = values; }

    public double getDouble(String path) { return values.get(path) instanceof Number n ? n.doubleValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
    /**
     * Throws on non-String values, where Bukkit returns their toString.
     */
    public String getString(String path) { return (String) values.get(path); }
    public void set(String path, Object value) { values.put(path, value); }
}
