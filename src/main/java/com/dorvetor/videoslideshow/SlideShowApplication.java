/*
 * Runs once per process before any activity. It publishes itself and its application context
 * through static fields, which Companion also reads. It starts PrefManager, adds one to a start
 * counter and creates the two interstitials.
 */
package com.dorvetor.videoslideshow;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.PrefManager;

/**
 * The application: the shared context, the preferences and the ads (the home interstitial, a second
 * full-screen interstitial and the last loaded native ad).
 */
public class SlideShowApplication extends Application {
    /**
     * Null until onCreate runs, so code that runs earlier, such as a content provider's onCreate,
     * sees null here and in context.
     */
    public static SlideShowApplication instance;
    public static Context context;
    public static final Companion Companion = new Companion();

    public UnifiedNativeAd nativeAd;
    private InterstitialAd homeAd;
    private InterstitialAd fullScreenAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Must come before the counter update, which goes through PrefManager.get().
        PrefManager.init(this);
        // The rate prompt's repeated request needs the number of starts.
        PrefManager.get().putInt("key_number_start_app", PrefManager.get().getInt("key_number_start_app", 0) + 1);
        homeAd = new InterstitialAd(this);
        fullScreenAd = new InterstitialAd(this);
    }

    public static SlideShowApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isHomeAdLoaded() {
        return homeAd.isLoaded();
    }

    /**
     * Does nothing unless the ad is loaded, so callers need no check of their own;
     * showFullScreenAd works the same way.
     */
    public void showHomeAd() {
        if (homeAd.isLoaded()) {
            homeAd.show();
        }
    }

    /** Shows the home interstitial, then runs the callback. */
    public void showHomeAdWithCallback(Function0<Unit> callback) {
        showHomeAd();
        // Runs whether or not an ad was shown.
        callback.invoke();
    }

    public boolean isFullScreenAdLoaded() {
        return fullScreenAd.isLoaded();
    }

    public void showFullScreenAd() {
        if (fullScreenAd.isLoaded()) {
            fullScreenAd.show();
        }
    }

    /**
     * Holds no state; both methods read the outer class's static fields.
     */
    public static final class Companion {
        public SlideShowApplication getInstance() {
            return instance;
        }

        public Context getContext() {
            return context;
        }
    }
}
