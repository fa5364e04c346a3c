/*
 * Answers package questions through the held Context. It looks up application and package info,
 * passing NameNotFoundException to the caller. It also checks that a package belongs to a uid and
 * tells whether the current Binder caller is an instant app.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

public class PackageHelper {

  public final Context context;

  public PackageHelper(Context context) {
    this.context = context;
  }

  public ApplicationInfo getApplicationInfoFor(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public PackageInfo getPackageInfoFor(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  /**
   * Wraps {@link AppOpsManager#checkPackage(int, String)} and returns true if there's no
   * exception thrown.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final boolean checkPackageOp(int uid, String packageName) {
    int sdkInt = Build.VERSION.SDK_INT;
    try {
      AppOpsManager appOpsManager =
          (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      // AppOpsManager.checkPackage throws SecurityException when the package does not belong to
      // the uid; that becomes false, while any other exception still propagates.
      appOpsManager.checkPackage(uid, packageName);
      return true;
    } catch (SecurityException e) {
      // Returns false on SecurityException.
    }
    return false;
  }

  /**
   * Returns {@code true} if the caller is an Instant App package, otherwise {@code false}.
   */
  public boolean isInstantAppCaller() {
    // Outside a Binder call getCallingUid returns this process's uid, so that case, like a call
    // from this same app, is answered about this app's own context.
    if (Binder.getCallingUid() == Process.myUid()) {
      return CommonUtils.isInstantApp(context);
    }

    // PackageManager.isInstantApp(String) needs Android O; before O, and when getNameForUid knows
    // no package for the uid, another caller counts as not instant.
    if (CommonUtils.isAtLeastOreo()) {
      String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (packageName != null) {
        return context.getPackageManager().isInstantApp(packageName);
      }
    }
    return false;
  }
}
