// Stand-in for Google Mobile Ads' logging, futures and bundle utility (ads are not rebuilt): the logs
// go nowhere.
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The futures are ignored here, unlike Guava's Futures.whenAllSucceed, whose combiner waits on all
 * of them.
 */
public final class AdsUtil extends Checks {
    public static void logError(String message, Throwable error) {}
    public static void logInfo(String message) {}
    public static void logWarning(String message) {}
    public static void logWarning(String message, Throwable error) {}

    static <T> ListenableFuture<T> immediateFuture(T value) { return new ImmediateFuture<>(value); }
    static FutureCombiner whenAllSucceed(ListenableFuture<?>[] futures) { return new FutureCombiner(); }

    static int wordHash(String word) { return word.hashCode(); }
    static String[] splitWords(String line, boolean keepCase) { return new String[0]; }

    static void putIf(Bundle bundle, String key, Object value, boolean put) {
        if (put) bundle.putInt(key, (Integer) value);
    }
}
