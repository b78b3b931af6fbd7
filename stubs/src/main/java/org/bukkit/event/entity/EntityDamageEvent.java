// Bukkit stand-in.
package org.bukkit.event.entity;

public record EntityDamageEvent(Object getEntity) {}
