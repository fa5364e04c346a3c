// Stand-in for ExoPlayer's old bandwidth-meter interface that BandwidthMeter (a copy) implements.
package unnamed;

public interface TransferListener {
}
