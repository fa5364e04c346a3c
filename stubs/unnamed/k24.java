// Stand-in for the lazy-value interface that ValueHolder (a Kotlin stdlib copy) implements.
package unnamed;

public interface k24<T> {
    T getValue();
}
