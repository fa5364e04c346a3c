/*
 * A plain holder for one frame row. name and path are fixed, while selected is changed in place by
 * the click listener, which leaves only one item true.
 */
package unnamed;

/**
 * A frame of the editor's frame list: its asset path, and whether it is the one picked.
 */
public final class BackgroundItem {
    public final String name;
    public final String path;
    public boolean selected;

    public BackgroundItem(String name, String path, boolean selected) {
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }
}
