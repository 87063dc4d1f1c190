/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit;

public enum Effect {
    STEP_SOUND, MOBSPAWNER_FLAMES, HEART, SMOKE, EXPLOSION_LARGE
}
