/*
 * Client-side binder proxy for ICorrelationIdProvider, built on BinderProxy with that interface's
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderStub extends BinderProxy implements ICorrelationIdProvider {
    public CorrelationIdProviderStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
