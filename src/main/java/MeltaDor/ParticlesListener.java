/*
 * Each time a player moves, shows them a particle effect at their position, chosen by which of the
 * plugin's shared player lists they are in.
 */
package MeltaDor;

import zenvodor.gmain.Main;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class ParticlesListener implements Listener {

    private Main main;
    public ParticlesListener(Main main) {
        this.main = main;
    }

    @EventHandler
    public void AlMoverse(PlayerMoveEvent e) {
        Player j = e.getPlayer();
        // The lists are checked in a fixed order, so a player in several lists gets only the first
        // match: flame, then hearts, smoke and explosion.
        if (main.flame.contains(j)) {
            j.playEffect(j.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
        } else if (main.hearts.contains(j)) {
            j.playEffect(j.getLocation(), Effect.HEART, 5);
        } else if (main.smoke.contains(j)) {
            j.playEffect(j.getLocation(), Effect.SMOKE, 5);
        } else if (main.explocion.contains(j)) {
            j.playEffect(j.getLocation(), Effect.EXPLOSION_LARGE, 5);
        }
    }
}
