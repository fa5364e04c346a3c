/*
 * Generic interface with no members; it only fixes the type parameter S for its implementers.
 */
package unnamed;

public interface MeterSource<S> {
}
