package unnamed;

/**
 * Adds no members to CommandListener; it is only a separate type.
 */
public interface SignalsContract extends CommandListener {
}
