package unnamed;

/**
 * Gives the current wn and a timestamp, and converts a given wn.
 */
public interface TimeSource {
    public wn getCurrent();

    public long getTimestamp();

    public wn transform(wn value);
}
