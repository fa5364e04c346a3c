package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub2 extends BinderStub implements v03 {
  /**
   * A binder in this process returns its local object, any other is wrapped in x03, and null stays
   * null.
   */
  public static v03 asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    if (queryLocalInterface instanceof v03) {
      return (v03) queryLocalInterface;
    }
    return new x03(iBinder);
  }

  protected AdMetadataListenerStub2() {
    super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
  }
}
