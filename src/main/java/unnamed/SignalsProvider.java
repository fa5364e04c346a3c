/*
 * Wraps a signals collector that is built asynchronously, so callers can use it right away. The
 * constructor queues run on AdExecutors.background; run builds the collector, stores it in
 * delegate and releases initLatch. The getSignals calls block on that latch and then forward.
 * Touch events that arrive before the collector exists are queued in pendingEvents and replayed,
 * oldest first, before the next forwarded touch or signals call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzawv;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalsProvider implements SignalsCollector, Runnable {
    public Context context;
    public zzawv request;
    public final List<Object[]> pendingEvents = new Vector<>();  // Vector for thread-safety
    public final AtomicReference<SignalsCollector> delegate = new AtomicReference<>();  // Thread-safe delegate reference
    public CountDownLatch initLatch = new CountDownLatch(1);  // Latch for initialization

    public SignalsProvider(Context context, zzawv request) {
        this.context = context;
        this.request = request;
        AdExecutors.background.execute(this);  // Execute the task on the thread pool
    }

    /**
     * Prefers the application context and falls back to the given one when getApplicationContext
     * returns null.
     */
    public static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext;
    }

    // Create the SignalsCollector in a background thread
    @Override
    public void run() {
        // h5Signals ends up true only when request.e is true and the signalsFlag value in the flag
        // store is false.
        boolean h5Signals = false;

        try {
            boolean requested = request.e;
            Flag<Boolean> flag = FlagKeys.signalsFlag;
            if (!FlagRegistry.instance.flagStore.get(flag).booleanValue() && requested) {
                h5Signals = true;
            }

            SignalsCollector signalsCollector = SignalsCollectorImpl.create(request.b, getAppContext(context), h5Signals);
            delegate.set(signalsCollector);
        } finally {
            initLatch.countDown();
            context = null;
            request = null;
        }
    }

    // get collectedSignals
    @Override
    public String getSignals(Context context) {
        boolean isSignalCollectorReady = false;

        try {
            initLatch.await();
            isSignalCollectorReady = true;
        } catch (InterruptedException e) {
            AdsUtil.logWarning("Interrupted during GADSignals creation.", e);
        }

        // check if signal collector ready
        if(isSignalCollectorReady) {
            SignalsCollector delegate = this.delegate.get();
            if (delegate != null) {
                flushPendingEvents();
                return delegate.getSignals(getAppContext(context));
            }
        }

        // Reached when the wait was interrupted or when no collector was created.
        return "";

    }

    // get collectedSignals with params
    @Override
    public String getSignals(Context context, String signalsParam, View view, Activity activity) {
        // Same wait-then-forward steps as the one-argument version, with signalsParam, view and
        // activity passed through.
        boolean isSignalCollectorReady = false;

        try {
            initLatch.await();
            isSignalCollectorReady = true;
        } catch (InterruptedException e) {
            AdsUtil.logWarning("Interrupted during GADSignals creation.", e);
        }

        // check if signal collector ready
        if(isSignalCollectorReady) {
            SignalsCollector delegate = this.delegate.get();
            if (delegate != null) {
                flushPendingEvents();
                return delegate.getSignals(getAppContext(context), signalsParam, view, activity);
            }
        }

        return "";
    }

    // Flush pending events to the delegate once it's initialized
    public void flushPendingEvents() {
        // Holding the queue's lock keeps touches recorded meanwhile out of the loop and the clear.
        synchronized (pendingEvents) {
            if (!pendingEvents.isEmpty()) {
                for (Object[] args : pendingEvents) {
                    // An array of length 1 holds a MotionEvent and one of length 3 holds three
                    // boxed ints, matching the two recordTouch forms; any other length is skipped.
                    if (args.length == 1) {
                        delegate.get().recordTouch((MotionEvent) args[0]);
                    } else if (args.length == 3) {
                        delegate.get().recordTouch((int) args[0], (int) args[1], (int) args[2]);
                    }
                }
                pendingEvents.clear();  // Clear the queue after flushing
            }
        }
    }

    // get collected signals with params
    @Override
    public String getSignals(Context context, String signalsParam, View view) {
        // Forwards with a null activity, so this call also blocks on the latch.
        return this.getSignals(context, signalsParam, view, null);
    }

    // register view with engine
    @Override
    public void registerView(View view) {
        // Unlike touches, a view registered before the collector exists is not queued and is lost.
        SignalsCollector delegate = this.delegate.get();
        if (delegate != null) {
            delegate.registerView(view);
        }
    }

    // record the touch event
    @Override
    public void recordTouch(MotionEvent event) {
        SignalsCollector delegate = this.delegate.get();
        if (delegate != null) {
            // Flushing first keeps queued touches ahead of this one.
            flushPendingEvents();
            delegate.recordTouch(event);
        } else {
            pendingEvents.add(new Object[]{event});
        }
    }

    @Override
    public void recordTouch(int first, int second, int third) {
        SignalsCollector delegate = this.delegate.get();
        if (delegate != null) {
            flushPendingEvents();
            delegate.recordTouch(first, second, third);
        } else {
            // Autoboxing stores the three ints as Integer objects, which the casts in
            // flushPendingEvents unbox again.
            pendingEvents.add(new Object[]{first, second, third});
        }
    }
}
