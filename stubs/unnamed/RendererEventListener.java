// Stand-in for the renderer event dispatcher that FormatDeliveryRunnable (an ExoPlayer copy) reads.
package unnamed;

public interface RendererEventListener {
    class Dispatcher {
        public RendererEventListener listener;
    }
}
