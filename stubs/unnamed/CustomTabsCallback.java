// Stand-in for the Custom Tabs callback that IPostMessageService (a browser-library copy) calls:
// there is no Custom Tabs service, so nothing is delivered.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public interface CustomTabsCallback {
    abstract class Stub {
        public static CustomTabsCallback asInterface(IBinder binder) {
            return binder == null ? null : new Proxy();
        }

        /**
         * Calls are dropped, unlike an AIDL proxy, which transacts them over the binder.
         */
        public static class Proxy implements CustomTabsCallback {
            public void postExtras(Bundle extras) {
            }

            public void postMessage(String message, Bundle extras) {
            }
        }
    }
}
