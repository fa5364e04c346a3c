/*
 * Server side of the post-message binder interface. onTransact checks the interface token, unpacks
 * the callback binder, an optional message and optional extras, then relays them to the callback.
 * Code 2 carries extras only and goes to postExtras. Code 3 carries a message plus extras and goes
 * to postMessage. Other codes fall through to the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPostMessageService extends IInterface {
    abstract class Stub extends Binder implements IPostMessageService {
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface return this object
            // directly to callers in the same process.
            attachInterface(this, "android.support.customtabs.IPostMessageService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            CustomTabsCallback callback;
            String message;
            Bundle extras;

            switch(code) {
                // A descriptor query is answered with the interface name and skips the token
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString("android.support.customtabs.IPostMessageService");
                    return true;
                case 2:
                    data.enforceInterface("android.support.customtabs.IPostMessageService");
                    callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // A leading int of zero means no Bundle follows and gives null extras; any
                    // other value means a parceled Bundle comes next.
                    extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    ((CustomTabsCallback.Stub.Proxy) callback).postExtras(extras);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("android.support.customtabs.IPostMessageService");
                    callback = CustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    message = data.readString();
                    extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    ((CustomTabsCallback.Stub.Proxy) callback).postMessage(message, extras);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }

        }
    }
}
