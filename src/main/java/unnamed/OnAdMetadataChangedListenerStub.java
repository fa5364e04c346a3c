/*
 * A binder stub for a listener interface: the receiving side extends it, and asInterface turns a
 * binder that arrives from elsewhere into the listener type, either the local object or a proxy
 * that makes remote calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnAdMetadataChangedListenerStub extends BinderStub implements IOnAdMetadataChangedListener {
  /**
   * A binder in this process returns its local object, any other is wrapped in OnAdMetadataChangedListenerProxy, and null stays
   * null.
   */
  public static IOnAdMetadataChangedListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // The descriptor must match the one the constructor registers; otherwise a local binder is not
    // found and gets wrapped in a proxy as well.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    if (queryLocalInterface instanceof IOnAdMetadataChangedListener) {
      return (IOnAdMetadataChangedListener) queryLocalInterface;
    }
    return new OnAdMetadataChangedListenerProxy(iBinder);
  }

  protected OnAdMetadataChangedListenerStub() {
    // Registers the descriptor so that queryLocalInterface can find this object within its own
    // process.
    super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
  }
}
