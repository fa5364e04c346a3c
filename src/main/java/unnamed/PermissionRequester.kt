/*
 * A mutable set of request settings made through create and then filled in field by field; nothing
 * here checks them or starts the request.
 */
package unnamed

import android.content.Context

/**
 * The settings of one permission request: the permissions, the texts of its dialogs and the
 * listener that hears the result.
 */
class PermissionRequester private constructor(val context: Context) {
    var listener: PermissionResultListener? = null
    var permissions: Array<String>? = null
    var rationaleTitle: String? = null
    var rationaleMessage: String? = null
    var rationaleConfirmText: String? = null
    var deniedTitle: String? = null
    var deniedMessage: String? = null
    var settingButtonText: String? = null
    var deniedCloseText: String? = null
    /**
     * The settings button is shown unless a caller turns it off.
     */
    var settingButton = true
    var screenOrientation = -1

    /**
     * Resolves text resources through the context that the request was created with.
     */
    fun getString(resId: Int): String = context.getString(resId)

    companion object {
        @JvmStatic
        fun create(context: Context) = PermissionRequester(context)
    }
}
