// Bukkit stand-in: chat colours.
package org.bukkit;

/**
 * Only lowercase codes are translated, while Bukkit also accepts uppercase ones.
 */
public final class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll(altChar + "([0-9a-fk-or])", "\u00a7$1");
    }
}
