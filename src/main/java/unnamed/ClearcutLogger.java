/*
 * Loads a remote logging interface through dynamite and initializes it with the wrapped context.
 * loaded is set only after both the load and the initializing call succeed. The one-argument
 * constructor tries this only when the CLEARCUT_ENABLED flag is true, sending request code 2 with
 * the fixed tag "GMA_SDK". The two-argument constructor always tries and passes its string to
 * initialize. Failures are logged and leave loaded false.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

public final class ClearcutLogger
{
    /**
     * Stays null if the load threw; it can be non-null while loaded is false when the initializing
     * call failed.
     */
    public RemoteClearcutLogger logger;
    public boolean loaded;
    
    public ClearcutLogger() {
    }
    
    public ClearcutLogger(final Context context) {
        // Flag values are set up here before the registry lookup on the next line reads them.
        FlagKeys.initialize(context);
        if (FlagRegistry.instance.values.get(FlagKeys.CLEARCUT_ENABLED).booleanValue()) {
            try {
                this.logger = Preconditions.loadRemoteInterface(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", RemoteClearcutLoggerStub::asInterface);
                final RemoteObjectWrapper<Context> wrapper = new RemoteObjectWrapper<>(context);
                final RemoteClearcutLogger logger = this.logger;
                final RemoteObjectWrapper<Context> wrapper2 = new RemoteObjectWrapper<>(context);
                final BinderProxyBase proxy = (RemoteClearcutLoggerProxy)logger;
                final Parcel request = proxy.obtainRequest();
                ParcelHelper.writeBinder(request, wrapper2);
                request.writeString("GMA_SDK");
                // Transaction code 2 carries the wrapped context followed by the tag string.
                proxy.sendRequest(2, request);
                this.loaded = true;
            }
            catch (RemoteLoadException | RemoteException | NullPointerException ex) {
                // A null logger from the load fails at obtainRequest with a NullPointerException,
                // so it also ends here.
                Preconditions.logMessage("Cannot dynamite load clearcut");
            }
        }
    }
    
    public ClearcutLogger(final Context context, final String s) {
        FlagKeys.initialize(context);
        try {
            this.logger = Preconditions.loadRemoteInterface(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", RemoteClearcutLoggerStub::asInterface);
            final RemoteObjectWrapper<Context> wrapper = new RemoteObjectWrapper<>(context);
            ((RemoteClearcutLoggerProxy)this.logger).initialize(new RemoteObjectWrapper<>(context), s, null);
            this.loaded = true;
        }
        catch (RemoteLoadException | RemoteException | NullPointerException ex) {
            Preconditions.logMessage("Cannot dynamite load clearcut");
        }
    }
    
    /**
     * The event builder is bound to this logger; its third argument is passed as null.
     */
    public final LogEventBuilder newLogEvent(final byte[] array) {
        return new LogEventBuilder(this, array, null);
    }
}
