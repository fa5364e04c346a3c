/*
 * Immutable holder that carries one adapter instance between components.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaok;

public final class AdapterHolder {
    public final zzaok adapter;

    public AdapterHolder(zzaok adapter) {
        this.adapter = adapter;
    }
}
