/*
 * Deprecated abstract Analytics subtype whose subclasses must supply a title.
 */
package unnamed;

@Deprecated
public abstract class TitledItem extends Analytics {

    public interface Listener {
    }

    public abstract CharSequence getTitle();
}
