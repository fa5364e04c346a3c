// Stand-in for Google Mobile Ads' logging and futures utility (ads are not rebuilt): the logs go
// nowhere.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdsUtil extends Checks {
    public static void logError(String message, Throwable error) {}
    public static void logInfo(String message) {}
    public static void logWarning(String message) {}
    public static void logWarning(String message, Throwable error) {}

    static <T> ListenableFuture<T> immediateFuture(T value) { return new ImmediateFuture<>(value); }
}
