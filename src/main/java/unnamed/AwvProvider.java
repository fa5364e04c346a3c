package unnamed;

import com.google.android.gms.internal.ads.zzawv;

public final class AwvProvider implements InstanceFactory {
    public final ContextHolder2 module;

    public AwvProvider(ContextHolder2 contextHolder2) {
        this.module = contextHolder2;
    }

    /**
     * Returns the holder's current value without caching it, and rejects null.
     */
    public static zzawv provide(ContextHolder2 holder) {
        zzawv value = holder.value;
        AdsUtil.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provide(this.module);
    }
}
