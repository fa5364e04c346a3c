/*
 * Lazy whose value is fixed at construction, so getValue computes nothing and isInitialized is
 * always true.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class ValueHolder<T>
implements Lazy<T>,
Serializable {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" when the held value is null.
        return String.valueOf(this.value);
    }
}
