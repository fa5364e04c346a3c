/*
 * Header bar view that inflates header_view into itself and switches between a titled header, a
 * search field and a selection mode by toggling the visibility of its children. Callers wire it
 * through lambdas, which the click listeners and the text watcher call back. Child views are
 * looked up by id on every call, so every method depends on inflateHeader having run.
 * enableSelection and setRightAction both set the icon and click listener of imgDone, so whichever
 * runs last decides what that icon does.
 */
package com.dorvetor.videoslideshow.common

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorvetor.videoslideshow.R
import unnamed.ViewIds

open class BaseHeaderView : RelativeLayout {

    // The last enableSearch's watcher; the next call removes it, so only one reports edits.
    private var searchWatcher: TextWatcher? = null

    /**
     * Both shorter constructors delegate to the three-argument one, so inflateHeader runs once
     * whichever constructor is used.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        inflateHeader(context)
    }

    /**
     * Attaches header_view's children directly under this RelativeLayout, which is where every
     * findViewById below looks for them.
     */
    fun inflateHeader(context: Context?) {
        inflate(context, R.layout.header_view, this)
    }

    /**
     * Debounces typing: each edit cancels whatever this call's Handler has pending and posts
     * callBack with the current text 1000 ms later. Typing "ab" within a second therefore reports
     * "ab" once, a second after the last key. Tapping imgSearch reports at once instead and
     * returns to the titled header.
     */
    fun enableSearch(callBack: (searchText: String) -> Unit) {
        val mHandler = Handler()

        // switch the header into search mode
        findViewById<EditText>(ViewIds.edtSearch).removeTextChangedListener(searchWatcher)
        // The old watcher is removed before clearing and the new one is added after, so clearing
        // the field posts no delayed callback.
        findViewById<EditText>(ViewIds.edtSearch).text.clear()
        findViewById<GTextView>(ViewIds.screenName).visibility = View.GONE
        findViewById<ImageView>(ViewIds.imgDone).visibility = View.GONE
        findViewById<EditText>(ViewIds.edtSearch).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.imgSearch).visibility = View.VISIBLE
        findViewById<EditText>(ViewIds.edtSearch).requestFocus()

        findViewById<ImageView>(ViewIds.imgSearch).setOnClickListener {
            // Drops the pending delayed callback so the same text is not reported twice, once now
            // and once after the delay.
            mHandler.removeCallbacksAndMessages(null)
            callBack(findViewById<EditText>(ViewIds.edtSearch).text.toString())

            findViewById<GTextView>(ViewIds.screenName).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.imgDone).visibility = View.VISIBLE
            findViewById<EditText>(ViewIds.edtSearch).visibility = View.GONE
            findViewById<ImageView>(ViewIds.imgSearch).visibility = View.GONE

            // The view must sit in an Activity context, or this cast throws. The keyboard is
            // hidden using the window token of the focused view, and nothing is hidden when no
            // view has focus.
            val activity = context as Activity
            val imm = activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            activity.currentFocus?.run {
                imm?.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        findViewById<EditText>(ViewIds.edtSearch).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mHandler.removeCallbacksAndMessages(null)

                mHandler.postDelayed({
                    callBack(editable.toString())
                }, 1000)
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }.also { searchWatcher = it })
    }

    /**
     * Replaces the image and click handler of the back icon; calling it again makes the newer
     * action win.
     */
    fun setLeftAction(iconResId: Int = R.drawable.ic_arrow_back_white_24dp, action: () -> Unit) {
        with(findViewById<ImageView>(ViewIds.imgBack)) {
            setImageResource(iconResId)
            setOnClickListener(LeftActionListener(iconResId, action))
        }
    }

    fun setRightAction(iconResId: Int = R.drawable.ic_done_white_24dp, action: () -> Unit) {
        with(findViewById<ImageView>(ViewIds.imgDone)) {
            setImageResource(iconResId)
            setOnClickListener(RightActionListener(iconResId, action))
        }
    }

    fun setScreenName(screenName: String?) {
        with(findViewById<GTextView>(ViewIds.screenName)) {
            text = screenName
        }
    }

    /**
     * Switches the header into selection mode. The flag passed to callBack tells which icon was
     * tapped, not a checked state: imgDeleteAll passes true after toggling itself, and imgDone,
     * now showing a delete icon, passes false.
     */
    fun enableSelection(callBack: (isSelectAll: Boolean) -> Unit) {
        findViewById<ImageView>(ViewIds.imgDeleteAll).visibility = View.VISIBLE
        findViewById<GTextView>(ViewIds.tvSelectAll).visibility = View.VISIBLE
        findViewById<GTextView>(ViewIds.screenName).visibility = View.GONE
        findViewById<ImageView>(ViewIds.imgDone).setImageResource(R.drawable.ic_delete_white_24dp)
        findViewById<ImageView>(ViewIds.imgDone).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.imgDone).setOnClickListener(
            DeleteDoneListener(callBack)
        )

        findViewById<ImageView>(ViewIds.imgDeleteAll).setOnClickListener {
            // The tag holds the toggle state as "0" or "1". Any other value, including an unset
            // tag, takes the else branch and becomes "0" with the unselected icon.
            if (findViewById<ImageView>(ViewIds.imgDeleteAll).tag == "0") {
                findViewById<ImageView>(ViewIds.imgDeleteAll).tag = "1"
                findViewById<ImageView>(ViewIds.imgDeleteAll)
                    .setImageResource(R.drawable.icon_studio_selected)
            } else {
                findViewById<ImageView>(ViewIds.imgDeleteAll).tag = "0"
                findViewById<ImageView>(ViewIds.imgDeleteAll)
                    .setImageResource(R.drawable.icon_studio_unselected)
            }
            callBack(true)
        }
    }

    /**
     * Changes only the image; the tag that the imgDeleteAll click reads stays as it was.
     */
    fun setDeleteAllChecked(isChecked: Boolean) {
        if (isChecked) {
            findViewById<ImageView>(ViewIds.imgDeleteAll)
                .setImageResource(R.drawable.icon_studio_selected)
        } else {
            findViewById<ImageView>(ViewIds.imgDeleteAll)
                .setImageResource(R.drawable.icon_studio_unselected)
        }
    }

    /**
     * Leaves selection mode by hiding its two views and showing the title; imgDone keeps whatever
     * icon and listener were last set.
     */
    fun showNormalHeader() {
        findViewById<ImageView>(ViewIds.imgDeleteAll).visibility = View.GONE
        findViewById<GTextView>(ViewIds.tvSelectAll).visibility = View.GONE
        findViewById<GTextView>(ViewIds.screenName).visibility = View.VISIBLE
    }

    class LeftActionListener(iconResId: Int, val action: () -> Unit) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            action()
        }
    }

    class RightActionListener(iconResId: Int, val action: () -> Unit) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            action()
        }
    }

    /**
     * Passes false so the callBack in enableSelection can tell a delete tap from a select-all tap.
     */
    class DeleteDoneListener(val callBack: (isSelectAll: Boolean) -> Unit) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            callBack(false)
        }
    }
}
