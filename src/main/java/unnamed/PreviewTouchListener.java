package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final g00 owner;

    public PreviewTouchListener(g00 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ia2 preview = this.owner.i;
        if (preview != null) {
            preview.c.a(motionEvent);
        }
        // Returning false never consumes the event, so the view's own touch handling still runs.
        return false;
    }
}
