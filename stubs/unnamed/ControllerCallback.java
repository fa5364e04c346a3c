// Stand-in for the support-media controller callback that MediaControllerCallback (a copy) posts to.
package unnamed;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public interface ControllerCallback {
    void postToHandler(int what, Object obj, Bundle data);

    abstract class StubCompat extends MediaControllerCallback.Stub {
        public WeakReference<ControllerCallback> callbackRef;
    }
}
