/*
 * Two outcomes: either all permissions were granted, or the listener gets the list of those that
 * were denied.
 */
package unnamed

/**
 * Hears the result of a permission request.
 */
interface PermissionResultListener {
    fun onPermissionGranted()

    fun onPermissionDenied(deniedPermissions: List<String>)
}
