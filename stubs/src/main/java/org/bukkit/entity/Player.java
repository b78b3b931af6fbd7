// Bukkit stand-in: a player; the one named console is the server console.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final double maxHealth;

    public Player(String name, double maxHealth) { this.name = name; this.maxHealth = maxHealth; }

    public AttributeInstance getAttribute(Attribute attribute) { return () -> maxHealth; }
    public void setHealthScale(double scale) { System.out.println(name + " sees health scaled to " + scale); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    /**
     * Only the console name has permissions, unlike Bukkit's per-node checks.
     */
    public boolean hasPermission(String permission) { return isOp(); }
    public boolean isOp() { return name.equals("console"); }
}
