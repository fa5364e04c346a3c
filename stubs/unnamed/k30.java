// Stand-in for the Google Mobile Ads utility that the ads files call k30 (ads are not rebuilt):
// logging that goes nowhere, futures and bundle helpers.
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

public final class k30 extends Checks {
    static void c(String message, Throwable error) {}
    static void d(String message, Throwable error) {}
    static void k(String message) {}

    static <T> T a(T value, String message) { return checkNotNull(value, message); }

    static ListenableFuture e(Object value) { return new ImmediateFuture<>(value); }
    static int e(String word) { return word.hashCode(); }
    static String[] b(String line, boolean keepCase) { return new String[0]; }
    static FutureCombiner a(ListenableFuture<?>[] futures) { return new FutureCombiner(); }

    static void a(Bundle bundle, String key, Object value, boolean put) {
        if (put) bundle.putInt(key, (Integer) value);
    }
}
