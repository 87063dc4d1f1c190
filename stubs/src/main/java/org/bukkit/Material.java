/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit;

/** The 1.8 materials that the plug-in names, by their numeric ids. */
public enum Material {
    AIR(0), RED_ROSE(38), ENDER_CHEST(130), STAINED_GLASS_PANE(160), ARROW(262), SULPHUR(289),
    LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
    REDSTONE(331), EGG(344), WATCH(347), BLAZE_ROD(369), BLAZE_POWDER(377);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        throw new IllegalArgumentException("No material with id " + id + " in this stand-in");
    }
}
