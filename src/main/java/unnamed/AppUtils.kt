/*
 * Utility helpers for the app's UI and media access: formatting a time as minutes and seconds,
 * building and showing a rate-the-app dialog, creating a two-button alert dialog, filling a native
 * ad view from a loaded ad, and resolving a content URI to a file path. The rate dialog hands
 * every view it needs to one RateAppClickListener before it is shown, and that listener then
 * handles every star and button click. The alert dialog pairs DialogCallbackListener on the
 * positive button with DismissClickListener on the negative one.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.dorvetor.videoslideshow.R
import java.util.Calendar

object AppUtils {
    // Formats the minute and second fields as mm:ss
    fun formatTime(createdTime: Long): String {
        var localTime = ""
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = createdTime
        // Each field is zero-padded to two digits and hours are dropped, so a time whose minute
        // field is 2 and second field is 5 gives "02:05". Fields are read in the default time
        // zone.
        val minutes = if (calendar.get(Calendar.MINUTE) >= 10) {
            calendar.get(Calendar.MINUTE).toString()
        } else {
            "0" + calendar.get(Calendar.MINUTE).toString()
        }
        if (calendar.get(Calendar.SECOND) >= 10) {
            localTime += minutes + ":" + calendar.get(Calendar.SECOND).toString()
        } else {
            localTime += minutes + ":" + "0" + calendar.get(Calendar.SECOND).toString()
        }
        return localTime
    }

    /**
     * Runs callBack through the listener, which owns the dialog and its views. Every field the
     * listener uses must be assigned before the click listeners are attached.
     */
    fun showRateDialog(context: Context, callBack: () -> Unit) {
        val rateApp = RateAppClickListener(context) { callBack() }
        rateApp.rateDialog = Dialog(rateApp.context)
        val rateDialogView = View.inflate(rateApp.context, R.layout.dialog_rate_app, null)
        rateApp.starImages.addAll(listOf(
                rateDialogView.findViewById<ImageView>(ViewIds2.imv_star1),
                rateDialogView.findViewById<ImageView>(ViewIds2.imv_star2),
                rateDialogView.findViewById<ImageView>(ViewIds2.imv_star3),
                rateDialogView.findViewById<ImageView>(ViewIds2.imv_star4),
                rateDialogView.findViewById<ImageView>(ViewIds2.imv_star5)))
        rateApp.rateButton = rateDialogView.findViewById(R.id.btn_rate)
        rateApp.emojiImage = rateDialogView.findViewById(R.id.imv_emoji)
        rateApp.emojiText = rateDialogView.findViewById(R.id.tv_emoji)
        rateApp.emojiLayout = rateDialogView.findViewById(R.id.ll_emoji)
        rateApp.rateLayout = rateDialogView.findViewById(R.id.ll_rate)
        rateApp.buttonLayout = rateDialogView.findViewById(R.id.ll_btn)
        rateApp.contentText = rateDialogView.findViewById(R.id.txt_content)
        val laterButton: Button = rateDialogView.findViewById(R.id.btn_later)
        rateApp.reviewLayout = rateDialogView.findViewById(R.id.ll_review)
        rateApp.starImage = rateDialogView.findViewById(R.id.imv_star)
        // When "key_five_star" is already set, the dialog opens straight on the review section.
        // The star prompt, the rating row and the button row are hidden.
        if (AppPrefs.instance.sharedPreferences.getBoolean("key_five_star", false)) {
            rateApp.starImage.visibility = View.GONE
            rateApp.reviewLayout.visibility = View.VISIBLE
            rateApp.rateLayout.visibility = View.GONE
            rateApp.buttonLayout.visibility = View.GONE
        }
        // requestWindowFeature must be called before setContentView, or Dialog throws.
        rateApp.rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        rateApp.rateDialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        rateApp.rateDialog.setContentView(rateDialogView)
        rateApp.rateDialog.setCancelable(false)
        rateApp.rateDialog.show()
        // The same listener receives clicks from all five stars and four buttons and tells them
        // apart by the clicked view.
        rateDialogView.findViewById<ImageView>(ViewIds2.imv_star1).setOnClickListener(rateApp)
        rateDialogView.findViewById<ImageView>(ViewIds2.imv_star2).setOnClickListener(rateApp)
        rateDialogView.findViewById<ImageView>(ViewIds2.imv_star3).setOnClickListener(rateApp)
        rateDialogView.findViewById<ImageView>(ViewIds2.imv_star4).setOnClickListener(rateApp)
        rateDialogView.findViewById<ImageView>(ViewIds2.imv_star5).setOnClickListener(rateApp)
        rateDialogView.findViewById<Button>(ViewIds2.btn_rate).setOnClickListener(rateApp)
        rateDialogView.findViewById<Button>(ViewIds2.btn_later).setOnClickListener(rateApp)
        rateDialogView.findViewById<Button>(ViewIds2.btn_feedback).setOnClickListener(rateApp)
        rateDialogView.findViewById<Button>(ViewIds2.btn_later2).setOnClickListener(rateApp)
        // setOnClickListener makes a view clickable, so this has to come after the listener calls
        // above. Otherwise the rate button would stay enabled before any star is picked.
        rateApp.rateButton.isClickable = false
    }

    /**
     * Whichever button it is attached to, it calls callBack with 0 and ignores the which argument.
     */
    class DialogCallbackListener(title: String?, message: String?, positiveText: String, val callBack: (Int) -> Unit, negativeText: String) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callBack(0)
        }

    }

    /**
     * Used as the negative button's handler. It needs a non-null dialog, so a null one throws.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.dismiss()
            dialog.cancel()
        }
    }

    /**
     * Leaves out the title or message when it is null. It returns the dialog without showing it,
     * so the caller must call show().
     */
    fun createAlertDialog(context: Context, title: String? = null, message: String? = null,
                          positiveText: String, negativeText: String,
                          callBack: (Int) -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(context)
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        builder.setPositiveButton(positiveText, DialogCallbackListener(title, message, positiveText, callBack, negativeText))
        builder.setNegativeButton(negativeText, DismissClickListener)
        return builder.create()
    }

    fun populateNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // The asset views are registered on the ad view before it is given the ad at the end. The
        // ad SDK needs this order to track clicks on those views.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        // A missing text asset is made INVISIBLE, so it keeps its space in the layout. The
        // headline is always set.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        // The icon alone becomes GONE when it is missing, so the layout closes up around it.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        adView.nativeAd = nativeAd
        val vc = nativeAd.videoController
        // Registers empty lifecycle callbacks, and only for ads that carry video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
            })
        }
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when the provider gives
     * no cursor, no rows match, or the stored value is null.
     */
    fun getFilePath(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var path: String? = null
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        var cursor: Cursor? = null
        try {
            // A null uri throws here. getColumnIndexOrThrow below throws if the provider has no
            // DATA column.
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                path = cursor.getString(columnIndex)
            }
        } finally {
            // Closes the cursor even when the query or read throws, so a failed lookup does not
            // leak it.
            cursor?.close()
        }
        return path
    }
}
