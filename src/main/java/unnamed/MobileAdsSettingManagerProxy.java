/*
 * Binder proxy for a remote IMobileAdsSettingManagerCreator, taking all transport behaviour from
 * BinderTransport under that interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends BinderTransport implements MobileAdsSettingManagerCreator {
  public MobileAdsSettingManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
