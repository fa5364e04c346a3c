/*
 * Holds a receiver and computes the reflected KCallable on the first getReflected call, caching it
 * in a transient field so it is recomputed after deserialization.
 */
package unnamed;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class ReflectionCallableBase implements KCallable, Serializable {

    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;

    public transient KCallable reflected;

    public final Object receiver;

    public ReflectionCallableBase(Object receiver) {
        this.receiver = receiver;
    }

    public KCallable getReflected() {
        KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    public abstract KCallable computeReflected();

    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        /**
         * Returning INSTANCE keeps one NoReceiver after deserialization, so identity checks
         * against NO_RECEIVER still hold.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
