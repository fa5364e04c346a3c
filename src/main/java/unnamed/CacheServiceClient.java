/*
 * Client for a bound cache service. The base class connects using the action and descriptor
 * strings returned here. createServiceInterface turns the returned binder into a CacheService, and
 * getService casts the connected remote service to that type.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends ServiceClientBase {
   public CacheServiceClient(Context context, Looper looper, ApiConnection.ConnectionCallbacks callbacks,
         ApiConnection.ConnectionFailedListener failedListener) {
      super(ContextWrappers.wrap(context), looper, 123, callbacks, failedListener);
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      IInterface service;
      // A null binder gives a null service instead of a proxy.
      if (binder == null) {
         service = null;
      } else {
         // queryLocalInterface returns the in-process object when the service lives in this
         // process; otherwise the binder is wrapped in a proxy that makes cross-process calls.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
         if (local instanceof CacheService) {
            service = local;
         } else {
            service = new CacheServiceProxy(binder);
         }
      }

      return service;
   }

   public final CacheService getService() throws DeadObjectException {
      // Can throw DeadObjectException when the remote process has died.
      return (CacheService)super.getRemoteService();
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.ads.internal.cache.ICacheService";
   }

   @Override
   public final String getServiceAction() {
      return "com.google.android.gms.ads.service.CACHE";
   }
}
