package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderStub extends gn2 implements j03 {
    public CorrelationIdProviderStub(IBinder binder) {
        // This descriptor must match the interface name on the remote side of the binder.
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
