/*
 * Binder stub that decodes calls arriving under the IGmsCallbacks descriptor and forwards them to
 * this object, which it casts to RemoteServiceClient.ServiceCallbacks, so any subclass must be
 * one. Code 1 delivers a status, binder and Bundle to onPostInitComplete. Code 2 reads its
 * arguments, then logs and ignores them. Code 3 also carries connection info, which is applied to
 * the client before onPostInitComplete runs. Unknown codes return false; handled ones write an
 * empty exception header to the reply and return true.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.internal.zzb;

public interface GmsCallbacks extends IInterface {
  abstract class Stub extends BaseBinderStub implements GmsCallbacks {
    public Stub() {
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
        if (code != 2) {
          if (code != 3) {
            return false;
          }
          // Parcel reads are sequential, so these fields must be read in the order the sender
          // wrote them; reordering the lines would misread the data.
          int statusCode = data.readInt();
          IBinder binder = data.readStrongBinder();
          zzb connectionInfo = ParcelUtils.createParcelable(data, zzb.CREATOR);
          RemoteServiceClient.ServiceCallbacks callbacks = (RemoteServiceClient.ServiceCallbacks) this;
          Checks.checkPresent(callbacks.client,
              "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
          Checks.checkNotNull(connectionInfo);
          RemoteServiceClient.applyConnectionInfo(callbacks.client, connectionInfo);
          callbacks.onPostInitComplete(statusCode, binder, connectionInfo.b);
        } else {
          data.readInt();
          Bundle bundle = ParcelUtils.createParcelable(data, Bundle.CREATOR);
          RemoteServiceClient.ServiceCallbacks callbacks = (RemoteServiceClient.ServiceCallbacks) this;
          Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
        }
      } else {
        int statusCode = data.readInt();
        IBinder binder = data.readStrongBinder();
        Bundle bundle = ParcelUtils.createParcelable(data, Bundle.CREATOR);
        ((RemoteServiceClient.ServiceCallbacks) this).onPostInitComplete(statusCode, binder, bundle);
      }
      reply.writeNoException();
      return true;
    }
  }
}
