package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorController {
    public final ArrayList<ga> animators = new ArrayList<>();
    public ViewPropertyAnimatorListener listener;
    public Interpolator interpolator;
    public boolean running;
    public long startDelay = -1;
    public final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
        public boolean started = false;
        public int counter = 0;

        @Override
        public void onAnimationEnd(View view) {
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
        Iterator<ga> it = animators.iterator();
        while (it.hasNext()) {
            it.next().a();
        }
        running = false;
    }

    public void start() {
        if (running) {
            return;
        }
        for (ga animator : animators) {
            if (startDelay >= 0) {
                animator.a(startDelay);
            }
            if (interpolator != null) {
                View view = animator.a.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                animator.a(listenerAdapter);
            }
            View view = animator.a.get();
            if (view != null) {
                view.animate().start();
            }
        }
        running = true;
    }
}
