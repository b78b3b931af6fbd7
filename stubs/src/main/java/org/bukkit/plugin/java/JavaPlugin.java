// Bukkit stand-in: a plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<Object, Command> commands = new HashMap<>();
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, File configFile, Map<?, ?> commands) {
        this.server = server; this.configFile = configFile;
        commands.keySet().forEach(name -> this.commands.put(name, new Command()));
    }

    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Command getCommand(String name) { return commands.get(name); }
    /**
     * Null until reloadConfig runs; Bukkit loads on first call.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        try {
            // Copies only into a new folder; Bukkit copies whenever the file is missing.
            if (configFile.getParentFile().mkdirs()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public void reloadConfig() {
        try {
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
        } catch (IOException e) { throw new RuntimeException(e); }
    }
}
