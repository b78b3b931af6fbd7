// Bukkit stand-in: the server and its plugin manager; main hosts a plugin jar.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;

    /**
     * Gives a new Player named console, not Bukkit's console sender.
     */
    public Player getConsoleSender() { return new Player("console", 0); }
    public Server getPluginManager() { return this; }
    /**
     * Keeps only the last listener, whereas Bukkit registers every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    // Console lines: SENDER COMMAND, or PLAYER MAX_HEALTH EVENT.
    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, new File("plugins/" + yml.get("name"), "config.yml"), (Map<?, ?>) yml.get("commands"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ");
            if (w.length == 2) {
                Command command = plugin.getCommand(w[1]);
                command.getExecutor().onCommand(new Player(w[0], 0), command, w[1], new String[0]);
            } else if (w.length == 3) {
                for (Method m : server.listener.getClass().getDeclaredMethods()) {
                    Class<?> type = m.getParameterTypes()[0];
                    if (m.isAnnotationPresent(EventHandler.class) && type.getSimpleName().equals(w[2])) {
                        m.setAccessible(true);
                        m.invoke(server.listener, type.getConstructors()[0].newInstance(new Player(w[0], Double.parseDouble(w[1]))));
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
