/*
 * Binds services through one shared instance and refuses to bind when the target component's
 * package is in the stopped state. bindService passes straight to bindWithStoppedCheck, which
 * reads the package's application flags before calling Context.bindService, and unbindService goes
 * straight to the context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
  public static final Object lock = new Object();
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
   * to other threads.
   */
  public static volatile ConnectionTracker instance;

  public ConnectionTracker() {
    List<String> emptyList = Collections.emptyList();
  }

  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }

    return instance;
  }

  public final boolean bindWithStoppedCheck(Context context, Intent intent, ServiceConnection connection, int flags) {
    ComponentName component = intent.getComponent();
    boolean stopped;
    if (component != null) {
      String packageName = component.getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        // 2097152 is ApplicationInfo.FLAG_STOPPED
        stopped = (ContextHolder.wrap(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0;
      } catch (PackageManager.NameNotFoundException e) {
        // A package that cannot be found is treated as not stopped, so the bind is still
        // attempted.
        stopped = false;
      }
    } else {
      // An intent without an explicit component skips the check.
      stopped = false;
    }

    if (stopped) {
      Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
      // No bind is made, and the caller gets the same false as a failed bindService.
      return false;
    } else {
      return context.bindService(intent, connection, flags);
    }
  }

  public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
    String contextClassName = context.getClass().getName();
    return this.bindWithStoppedCheck(context, intent, connection, flags);
  }

  @SuppressLint({"UntrackedBindService"})
  public void unbindService(Context context, ServiceConnection connection) {
    context.unbindService(connection);
  }
}
