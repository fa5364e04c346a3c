/*
 * Fires a start handler and a complete handler at most once each per instance, guarded by two
 * atomic flags. Type 1 configs start on the first ready player event; other types start when
 * playback starts. The complete handler fires on the first ready event for every type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoAdStarter implements AdEventObserver, PlayerListener {

    public final AtomicBoolean startedOnce = new AtomicBoolean();

    public final AtomicBoolean readySent = new AtomicBoolean();

    public final AdConfig config;

    public final StartHandler startHandler;

    public final CompleteHandler completeHandler;

    public VideoAdStarter(AdConfig adConfig, StartHandler startHandler, CompleteHandler completeHandler) {
        this.config = adConfig;
        this.startHandler = startHandler;
        this.completeHandler = completeHandler;
    }

    @Override
    public final void onPlayerEvent(PlayerEvent playerEvent) {
        // For type 1, one ready event runs the start handler before the complete handler; a second
        // ready event triggers neither, since compareAndSet lets only the first caller through.
        if (this.config.type == 1) {
            if (playerEvent.ready && this.startedOnce.compareAndSet(false, true)) {
                this.startHandler.handle();
            }
        }
        if (playerEvent.ready && this.readySent.compareAndSet(false, true)) {
            this.completeHandler.handle();
        }
    }

    @Override
    public final synchronized void onPlaybackStarted() {
        if (this.config.type != 1 && this.startedOnce.compareAndSet(false, true)) {
            this.startHandler.handle();
        }
    }
}
