// Bukkit stand-in.
package org.bukkit.event.entity;

/**
 * Holds just the entity, as Object, without Bukkit's amount or reason.
 */
public record EntityRegainHealthEvent(Object getEntity) {}
