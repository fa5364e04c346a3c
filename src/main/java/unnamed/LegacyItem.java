/*
 * Deprecated data holder of public fields on top of BaseItem, with no behavior of its own.
 */
package unnamed;

import java.util.List;

@Deprecated
public class LegacyItem extends BaseItem {
    public String name;
    public String code;
    public String description;

    public String url;
    public double amount;
    public List<Analytics.Event> items;
    public Analytics.Event source;
    public String label;
}
