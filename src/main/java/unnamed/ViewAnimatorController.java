/*
 * Runs a group of view property animations as one unit and reports one start and one end for the
 * whole group to an optional listener. start applies the shared duration and interpolator to each
 * animation, attaches the counting adapter when a listener is set, and starts each view that is
 * still there. running blocks a second start until cancel or the group's last end clears it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorController {
    public final ArrayList<ViewPropertyAnimation> animators = new ArrayList<>();
    public ViewPropertyAnimatorListener listener;
    public Interpolator interpolator;
    public boolean running;
    /**
     * -1 means no shared duration, so each animation keeps its own.
     */
    public long duration = -1;
    public final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
        public boolean started = false;
        public int counter = 0;

        @Override
        public void onAnimationEnd(View view) {
            // Counts ends across the group; only the end that brings counter to animators.size()
            // reports, then resets state for the next run. With three animations, the third end
            // fires the listener.
            if (++counter == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                counter = 0;
                started = false;
                running = false;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // started keeps later starts in the same run from reporting again.
            if (!started) {
                started = true;
                if (listener != null) {
                    listener.onAnimationStart(null);
                }
            }
        }
    };

    public void cancel() {
        if (!running) {
            return;
        }
        Iterator<ViewPropertyAnimation> it = animators.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        running = false;
    }

    public void start() {
        if (running) {
            return;
        }
        for (ViewPropertyAnimation animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                View view = animator.view.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                animator.setListener(listenerAdapter);
            }
            View view = animator.view.get();
            if (view != null) {
                view.animate().start();
            }
        }
        running = true;
    }
}
