// Stand-in for Google Mobile Ads' VideoController (ads are not rebuilt): no ad ever has video.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        // Always false here; the SDK's reports whether the loaded ad has video.
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }
}
