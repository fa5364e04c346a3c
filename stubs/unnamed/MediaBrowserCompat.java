// Stand-in for the support-media browser's subscription types that MediaBrowserChildrenCallback (a
// copy) calls.
package unnamed;

import java.util.List;

public class MediaBrowserCompat {
    public abstract static class j {
        public abstract void b();

        public abstract void d();

        public static class b implements x {
            public j a;
        }
    }

    public static class MediaItem {
        public static void a(List<?> items) {
        }
    }
}
