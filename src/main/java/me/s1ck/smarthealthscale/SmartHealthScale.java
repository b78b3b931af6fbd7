/*
 * Plugin entry point. It publishes itself as a static instance so the listener and command can
 * reach the shared config. It validates that config, then registers the health-scaling listener
 * and the smarthealthscale command. Validation runs at startup and again on each authorised use of
 * the command.
 */
package me.s1ck.smarthealthscale;

import org.bukkit.plugin.java.JavaPlugin;

public final class SmartHealthScale extends JavaPlugin {

    public static SmartHealthScale instance;

    /**
     * The instance is assigned here, before onEnable runs, so checkConfig and the registered
     * handlers can reach the plugin through getInstance.
     */
    public SmartHealthScale() {
        instance = this;
    }

    public static SmartHealthScale getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {

        // Validation runs before registration so the listener and command start out reading
        // corrected values.
        checkConfig();

        initialise();

    }

    private void initialise() {

        getServer().getConsoleSender().sendMessage(ReloadCommand.color("&a[SmartHealthScale] Plugin has been Enabled!"));

        getServer().getPluginManager().registerEvents(new Scaling(), this);

        getCommand("smarthealthscale").setExecutor(new ReloadCommand());

    }

    public void checkConfig() {

        saveDefaultConfig();
        // saveDefaultConfig writes the bundled config.yml only when no file exists. reloadConfig
        // then rereads the file, so edits made since startup take effect.
        reloadConfig();

        double scaleAt = getInstance().getConfig().getDouble("scale-at");
        double scaleTo = getInstance().getConfig().getDouble("scale-to");
        String permission = getInstance().getConfig().getString("permission");

        // Values below 1 are replaced with 1 in the loaded configuration. This keeps the rounded
        // threshold and scale used by Scaling at 1 or more.
        if (scaleAt < 1) {
            getConfig().set("scale-at", 1);
            getServer().getConsoleSender().sendMessage(ReloadCommand.color("&e[SmartHealthScale] Value of 'scale-at' was less than 1! &aAutomatically set to 1!"));
        }
        if (scaleTo < 1) {
            getConfig().set("scale-to", 1);
            getServer().getConsoleSender().sendMessage(ReloadCommand.color("&e[SmartHealthScale] Value of 'scale-to' was less than 1! &aAutomatically set to 1!"));
        }
        if (permission == null) {
            permission = "rank.admin";
            getInstance().getConfig().set("permission", permission);
            getServer().getConsoleSender().sendMessage(ReloadCommand.color("&e[SmartHealthScale] Value of 'permission' was empty! &aAutomatically set to 'rank.admin'!"));
        }

    }

    @Override
    public void onDisable() {

        // Clearing the static reference makes getInstance return null once the plugin is disabled.
        SmartHealthScale.instance = null;

        getServer().getConsoleSender().sendMessage(ReloadCommand.color("&c[SmartHealthScale] Plugin has been disabled!"));
    }
}
