/*
 * Deprecated data holder with text fields, a link, a thumbnail event and an event list.
 */
package unnamed;

import java.util.List;

@Deprecated
public class PlaylistEntry extends BaseEntry {
    public String title;
    public List<Analytics.Event> items;
    public String url;
    public Analytics.Event thumbnail;
    public String label;
    public String description;
}
