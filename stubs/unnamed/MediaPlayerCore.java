// Stand-in for the player's renderer listener that FormatDeliveryRunnable (an ExoPlayer copy) calls.
package unnamed;

import com.google.android.exoplayer2.Format;

public class MediaPlayerCore {
    public interface RendererListener {
        void onFormatChanged(Format format);
    }
}
