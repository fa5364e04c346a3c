/*
 * A mutable record of one frame. setImage always writes path and url together so they stay equal,
 * while savedPath and uri are set separately and start null.
 */
package unnamed;

import android.net.Uri;

/**
 * A frame of the effects screen. path (also url) is the file shown; savedPath is
 * its effected copy, once an effect has saved one. The encode swaps the two files.
 */
public final class BitmapItem {
    public String path;
    public String url;
    public String savedPath;
    public Uri uri;

    /**
     * Goes through setImage so that path and url start out equal.
     */
    public BitmapItem(String path) {
        setImage(path);
    }

    public void setImage(String path) {
        this.path = path;
        this.url = path;
    }

    public String getPath() {
        return path;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }
}
