/*
 * Keeps a fixed colour string and a selected flag that listeners change in place.
 */
package unnamed;

/**
 * A colour of the colour lists, "#RRGGBB", and whether it is the one picked.
 */
public final class ColorItem {
    public final String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    // Each set bit of mask makes the matching argument take its default value
    public ColorItem(String color, boolean selected, int mask) {
        // With bit 2 set, selected is always false. For example, mask 2 gives false whatever is
        // passed, and mask 0 keeps the value given.
        this(color, (mask & 2) == 0 && selected);
    }
}
