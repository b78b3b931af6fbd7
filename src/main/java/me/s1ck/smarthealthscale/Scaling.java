/*
 * Keeps each player's displayed health scale in step with their base maximum health, rechecked on
 * join, item consumption, damage and regeneration. Players whose base maximum reaches the
 * configured scale-at threshold see a fixed scale-to value; others see their real maximum.
 */
package me.s1ck.smarthealthscale;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Scaling implements Listener {

    /**
     * Holds only the base max health from the most recent check and is overwritten on every call.
     */
    double maxHealth;

    // All events are checked for health cases.

    @EventHandler
    private void onJoin(PlayerJoinEvent e) { checkHealth(e.getPlayer()); }

    @EventHandler
    private void onEat(PlayerItemConsumeEvent e) {
        checkHealth(e.getPlayer());
    }

    @EventHandler
    private void onDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player) {
            checkHealth((Player)e.getEntity());
        }
    }

    @EventHandler
    private void onHealthRegen(EntityRegainHealthEvent e) {
        if (e.getEntity() instanceof Player) {
            checkHealth((Player)e.getEntity());
        }
    }

    public void checkHealth(Player player) {

        double scaleAt = SmartHealthScale.getInstance().getConfig().getDouble("scale-at");
        // Math.rint rounds to the nearest whole number, with ties going to the even one: 20.5
        // becomes 20, and 21.5 becomes 22.
        int fixScaleAt = (int)Math.rint(scaleAt);

        double scaleTo = SmartHealthScale.getInstance().getConfig().getDouble("scale-to");
        int fixScaleTo = (int)Math.rint(scaleTo);

        // Only the attribute's base value is read, so modifiers from gear or effects do not count
        // toward the threshold.
        maxHealth = player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();

        // Example: with scale-at 40 and scale-to 20, a base max of 60 gives a scale of 20, while a
        // base max of 30 gives a scale of 30.
        if (maxHealth >= fixScaleAt) {
            player.setHealthScale(fixScaleTo);
        } else {
            player.setHealthScale(maxHealth);
        }
}
}
