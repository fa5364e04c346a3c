/*
 * Provider that returns the weak context reference held by its module after passing it through a
 * null check.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextReferenceProvider implements DaggerProvider {
    public final ContextReferenceModule holder;

    public ContextReferenceProvider(ContextReferenceModule context) {
        holder = context;
    }

    @Override
    public final Object get() {
        // Callers still need to test get() on the reference, since the context it points to may
        // already have been collected.
        WeakReference<Context> providesContextRef = holder.reference;
        Checks.checkNotNull(providesContextRef, "Cannot return null from a non-@Nullable @Provides method");
        return providesContextRef;
    }
}
