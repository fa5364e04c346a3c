/*
 * An immutable value handed to the export; every field is set once in the constructor.
 */
package unnamed;

/**
 * An image the export lays over the video at (x, y), scaled to width x height, shown from startTime
 * to endTime (ms): a sticker, or the frame over the whole video.
 */
public final class LogoItem {
    public final int x;
    public final int y;
    public final String path;
    public final int width;
    public final int height;
    public final boolean isSticker;
    /**
     * Neither time is checked here, so callers must keep startTime no later than endTime.
     */
    public final long startTime;
    public final long endTime;

    public LogoItem(int x, int y, String path, int width, int height, boolean isSticker, long startTime, long endTime) {
        this.x = x;
        this.y = y;
        this.path = path;
        this.width = width;
        this.height = height;
        this.isSticker = isSticker;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
