package unnamed;

/**
 * Loader of SignalsContract whose subclasses must implement reload.
 */
public abstract class ListLoader extends BaseLoader<SignalsContract> {
    public abstract void reload();
}
