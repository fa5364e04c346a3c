/*
 * Passes each touch on the view to the owner's preview touchSink, if a preview exists.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final PreviewHost owner;

    public PreviewTouchListener(PreviewHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdPreview preview = this.owner.preview;
        if (preview != null) {
            preview.touchSink.recordTouch(motionEvent);
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
