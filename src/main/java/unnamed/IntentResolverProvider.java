/*
 * get wraps this provider in an IntentResolverTask, submits it to the executor and returns the
 * resulting future. The executor must be a TaskChain, or the cast throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;

public final class IntentResolverProvider implements FutureProvider<ResolverResult> {
    public final Context context;
    public final SchedulerExecutor provider;

    public IntentResolverProvider(SchedulerExecutor schedulerExecutor, Context context) {
        this.provider = schedulerExecutor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<ResolverResult> get() {
        return ((TaskChain) this.provider).submit(new IntentResolverTask(this));
    }

    public static ResolveInfo resolveViewIntent(PackageManager packageManager, String str) {
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY; the result is null when no activity
        // handles a VIEW intent for the parsed URI.
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)), 65536);
    }
}
