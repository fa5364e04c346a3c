/*
 * Holds a two-value enum, NOT_READY and READY, nested in an interface.
 */
package unnamed;

public interface ReadinessStates {

    public enum ReadinessState {
        NOT_READY,
        READY
    }
}
