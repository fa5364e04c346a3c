package unnamed;

import java.io.Serializable;

public final class ValueHolder<T>
implements k24<T>,
Serializable {
    public final T value;

    public ValueHolder(T t) {
        this.value = t;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // String.valueOf prints a null value as "null" instead of throwing.
        return String.valueOf(this.value);
    }
}
