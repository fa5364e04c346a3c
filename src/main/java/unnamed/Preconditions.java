/*
 * A set of static helpers: resource and drawable wrappers over ContextCompat, plus logging, future
 * and remote-loading entry points whose bodies do nothing, return their input or always throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Small static helpers shared by the app's files.
 */
public final class Preconditions {
    public static boolean isEmpty(Object[] array) {
        // Null and empty count the same, so callers need no separate null check.
        return array == null || array.length == 0;
    }

    /** The colour of a colour resource. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The drawable of a drawable resource. */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** Tints the drawable with the colour. */
    public static void tintIcon(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's alpha and replaces its colours, so an icon becomes a solid
        // tint in the same outline.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    // What the Google Mobile Ads files call (ads are not rebuilt): logs that go nowhere, futures
    // passed through, and a dynamite module that never loads.
    public static void logError(String message, Throwable error) {}
    public static void logException(String message, Throwable error) {}
    public static void logMessage(String message) {}
    public static void logWarning(String message) {}

    public static <T> T checkNotNull(T value, String message) {
        // Delegates to Checks and returns the value, so the call can sit inside an expression.
        return Checks.checkNotNull(value, message);
    }

    public static <T> ListenableFuture<T> immediateFuture(T value) {
        // The returned future is already complete and holds the value.
        return new ImmediateFuture<>(value);
    }

    public static <T> ListenableFuture<T> withTimeout(ListenableFuture<T> future, long timeout,
            java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        return future;
    }

    public static <T> ListenableFuture<T> catching(ListenableFuture<T> future,
            Class<? extends Throwable> type, Object fallback, java.util.concurrent.Executor executor) {
        return future;
    }

    public static <T> T loadRemoteInterface(Context context, String className,
            java.util.function.Function<android.os.IBinder, T> asInterface) throws RemoteLoadException {
        // Every call throws, so callers have to handle RemoteLoadException on each use.
        throw new RemoteLoadException();
    }
}
