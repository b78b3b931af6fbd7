/*
 * Handles the plugin's command: a sender holding the configured permission, or an operator, gets a
 * confirmation and triggers config reload and validation through the plugin instance. Anyone else
 * gets the configured denial message, but only when send-denial-message is true.
 */
package me.s1ck.smarthealthscale;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public class ReloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        boolean sdm = SmartHealthScale.getInstance().getConfig().getBoolean("send-denial-message");

        String pdm = SmartHealthScale.getInstance().getConfig().getString("permission-denial-message");

        String permission = SmartHealthScale.getInstance().getConfig().getString("permission");

        if (sender.hasPermission(permission) || sender.isOp()) {
            sender.sendMessage(color("&a[SmartHealthScale] Reload Complete!\n&7Check console for any errors, and fixes.\n&7You MUST restart the server if permission field was changed!"));
            SmartHealthScale.getInstance().checkConfig();
        } else {
            if (sdm) {
                sender.sendMessage(color(pdm));
            }
        }

        // Returning true in every branch keeps Bukkit from replying with the command's usage text.
        return true;
    }

    /**
     * Converts & colour codes into Minecraft formatting codes; the plugin's chat and console
     * messages go through here.
     */
    public static String color(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
