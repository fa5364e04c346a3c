/*
 * Injection factory that exposes the value held by the context reference module. The static
 * provide lets callers fetch it without an instance and fails on null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawv;

public final class AwvProvider implements InstanceFactory {
    public final ContextReferenceModule module;

    public AwvProvider(ContextReferenceModule module) {
        this.module = module;
    }

    public static zzawv provide(ContextReferenceModule holder) {
        zzawv value = holder.value;
        AdsUtil.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provide(this.module);
    }
}
