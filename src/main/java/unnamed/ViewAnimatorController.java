package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorController {
    public final ArrayList<ga> animators = new ArrayList<>();
    public ha listener;
    public Interpolator interpolator;
    public boolean running;
    public long startDelay = -1;
    public final ia listenerAdapter = new ia() {
        public boolean started = false;
        public int counter = 0;

        @Override
        public void b(View view) {
            if (++counter == animators.size()) {
                if (listener != null) {
                    listener.b(null);
                }
                counter = 0;
                started = false;
                running = false;
            }
        }

        @Override
        public void c(View view) {
            if (!started) {
                started = true;
                if (listener != null) {
                    listener.c(null);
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
