/*
 * Abstract base that turns renderer capabilities and track groups into a TrackSelectorResult and
 * has an onResult hook taking an info object. addListener accepts a listener and does nothing with
 * it.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public abstract class RequestHandler
{
    public final void addListener(final Listener listener) {
    }
    
    public abstract TrackSelectorResult handle(final RendererCapabilities[] rendererCapabilities, final TrackGroupArray trackGroups) throws ExoPlaybackException;
    
    public abstract void onResult(final Object info);
    
    public interface Listener
    {
    }
}
