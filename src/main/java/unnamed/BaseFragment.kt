/*
 * Serves as the common base for screens hosted in a BaseActivity. It inflates a shared shell
 * layout with a header, puts the subclass's own layout into its frame, and calls a fixed sequence
 * of overridable hooks through the fragment lifecycle. onCreate creates the presenter and runs the
 * argument hooks. onCreateView builds the views and attaches the presenter, which onDestroyView
 * detaches while also emptying a cache of looked-up views. onViewCreated wires the back key, then
 * calls the listener, view-setup and loading hooks in order, while helpers show and hide a loading
 * overlay with a percentage that updateProgress never lowers.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.dorvetor.videoslideshow.BaseActivity
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.BaseHeaderView

abstract class BaseFragment : Fragment() {
    /**
     * Found in the shell layout during onCreateView and given the screen name there; it stays null
     * before that.
     */
    var headerView: BaseHeaderView? = null
    private var frameLayout: FrameLayout? = null
    /**
     * Created lazily by findViewCached; its entries point at views of the current hierarchy, so
     * onDestroyView empties it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The last percentage accepted by updateProgress; resetProgress sets it back to 0.
     */
    private var progress: Int = 0
    private var shownProgress: Int = 0

    private var basePresenter: BasePresenter? = null

    /** Created in onCreate, attached to this fragment while its views exist. */
    open val presenter: BasePresenter?
        get() = basePresenter

    /**
     * Reads and writes progress directly, so a value set here skips the no-lower check in
     * updateProgress and changes no text.
     */
    var exportProgress: Int
        get() = progress
        set(value) {
            progress = value
        }

    /**
     * Called once in onCreate; the default null leaves presenter null, so attach and detach are
     * skipped.
     */
    open fun createPresenter(): BasePresenter? = null

    // The subclasses' hooks, under each name they use. Each one a subclass overrides is called
    // once: the arguments in onCreate; the listeners, the views, then the loads in onViewCreated.
    open fun getLayoutId(): Int = getLayoutResId()

    /**
     * The default 0 names no layout, so a subclass must override this or getLayoutId, because
     * onCreateView inflates the returned id into the frame.
     */
    open fun getLayoutResId(): Int = 0

    open fun getTitle(): String? = null

    open fun readArguments() {}

    open fun loadArguments() {}

    open fun loadUrlsFromArguments() {}

    open fun loadBuckets() {}

    open fun setupListeners() {}

    open fun setupClickListeners() {}

    open fun setupPlayer() {}

    open fun initViews() {}

    open fun prepareMusic() {}

    open fun setupViews() {}

    open fun setupHeader() {}

    open fun loadImages() {}

    open fun loadVideos() {}

    open fun loadSongs() {}

    open fun loadContent() {}

    open fun playFirstVideo() {}

    open fun setListeners() {}

    /** Returning false leaves the back action to the caller. */
    open fun cleanupAndClose(): Boolean = false

    open fun isHeaderHidden(): Boolean = true

    open fun isOverlay(): Boolean = true

    open val isBackEnabled = false

    open fun shouldHandleBack(): Boolean = false
    private val mHandler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message?) {
            val bundle = msg?.data ?: return
            val key = bundle.getString("data") ?: return
            when (key) {
                "key_faild" -> {
                    val message = bundle.getString("key_message_faild")
                    showError(message)
                    hideLoadingView()
                    hideLoading()
                }
                "key_success" -> {
                    onKeyComplete()
                    hideLoadingView()
                    hideLoading()
                }
                "key_update_progress" -> {
                    val tempProgress = bundle.getInt("key_progress")
                    updateProgress(tempProgress)
                }
                "key_show_progress" -> resetProgress()
                "key_show_loading" -> showLoading()
            }
        }
    }
    /**
     * Does nothing unless the host activity is a BaseActivity; the fragment's simple class name is
     * its tag, so two instances of one class share a tag.
     */
    fun addFragment(fragment: Fragment, backStack: Boolean) {
        (activity as? BaseActivity)?.run {
            addFragment(
                R.id.frame_container,
                fragment,
                fragment.javaClass.simpleName,
                backStack
            )
        }
    }

    /**
     * Uses the same routing and tag as addFragment, but replaces what frame_container holds.
     */
    fun replaceFragment(fragment: Fragment, backStack: Boolean) {
        (activity as? BaseActivity)?.run {
            replaceFragment(
                R.id.frame_container,
                fragment,
                fragment.javaClass.simpleName,
                backStack
            )
        }
    }

    /**
     * Both hooks default to true, so the ad view is shown unless a subclass returns false from
     * either one.
     */
    open fun hasHeader(): Boolean {
        return isHeaderHidden() && isOverlay()
    }

    /**
     * Both sources default to false, so onCreate asks for a full-screen ad only when a subclass
     * turns one of them on.
     */
    open fun needsAppInit(): Boolean {
        return isBackEnabled || shouldHandleBack()
    }

    open fun getScreenName(): String = getTitle() ?: ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (needsAppInit()) {
            SlideShowApplication.getInstance()?.showFullScreenAd()
        }
        // The presenter is created before the argument hooks, so those hooks can already reach it;
        // the hooks then run in the order listed.
        basePresenter = createPresenter()
        initData()
        readArguments()
        loadArguments()
        loadUrlsFromArguments()
        loadBuckets()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shell layout holds the header and frameLayoutMain, and the subclass layout is placed
        // inside that frame.
        val view = inflater.inflate(R.layout.fragment_base_layout, container, false)
        frameLayout = view?.findViewById(R.id.frameLayoutMain)
        headerView = view?.findViewById(R.id.base_header)
        headerView?.setScreenName(getScreenName())
        frameLayout?.run {
            // Clearing first leaves the subclass layout, inflated without a parent, as the frame's
            // single child.
            removeAllViews()
            addView(View.inflate(context, getLayoutId(), null))
        }
        // The unchecked cast requires the host to be a BaseActivity; any other activity throws
        // here.
        if (hasHeader()) (activity as BaseActivity).showAdView() else (activity as BaseActivity).hideAdView()
        // Attaching here and detaching in onDestroyView ties the presenter to the view lifecycle
        // rather than the fragment's.
        presenter?.attach(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is fixed: listeners are attached before the views are set up, and the loads run
        // last.
        setupKeyListener(view)
        setListeners()
        setupListeners()
        setupClickListeners()
        setupPlayer()
        initViews()
        prepareMusic()
        setupViews()
        setupHeader()
        loadImages()
        loadVideos()
        loadSongs()
        loadContent()
        playFirstVideo()
        // A clickable root consumes touches on its empty areas, so they don't fall through to
        // views underneath it.
        view.isClickable = true
    }

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detach()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun showError(message: String?) {}

    // Looks a view up in the fragment's root once and caches it by id
    open fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null lookup is stored too but still counts as a miss, so the next call searches again;
        // while getView is null, nothing is cached.
        var view = viewCache!![id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * By default this returns cleanupAndClose, which is false unless overridden, so the back key
     * is not consumed.
     */
    open fun onBackPressed(): Boolean = cleanupAndClose()

    fun findCachedView(id: Int): View? = findViewCached(id)

    fun showProgress() = resetProgress()

    /**
     * Hides both the loading view and the loading container, undoing showLoading and resetProgress
     * together.
     */
    fun hideProgress() {
        hideLoadingView()
        hideLoading()
    }

    fun setupKeyListener(view: View?) {
        // Focus in touch mode lets the root receive key events; only a back press on ACTION_DOWN
        // reaches onBackPressed, whose result decides if the event is consumed, and the matching
        // ACTION_UP returns false.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            val isBack = keyCode == KeyEvent.KEYCODE_BACK
            val isDown = event?.action == KeyEvent.ACTION_DOWN
            if (isBack && isDown) {
                onBackPressed()
            } else {
                false
            }
        }
    }

    fun setShownProgress(value: Int) {
        this.shownProgress = value
    }

    fun showLoading() {
        // The non-null cast requires loading_view in the layout, while hideLoadingView below
        // tolerates it missing.
        val loadingView = findViewCached(ViewIds2.loading_view) as RelativeLayout
        loadingView.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        val loadingView = findViewCached(ViewIds2.loading_view) as RelativeLayout?
        loadingView?.visibility = View.GONE
    }

    fun hideLoading() {
        val loadingProgress = findViewCached(ViewIds2.linear_loading) as ConstraintLayout?
        loadingProgress?.visibility = View.GONE
    }

    /**
     * Starts a new progress run: both counters go to 0 with the text "0%", the loading container
     * shows, its back image routes to onBackPressed, and a native ad held by the application fills
     * adView, which must then exist.
     */
    @SuppressLint("SetTextI18n")
    fun resetProgress() {
        progress = 0
        shownProgress = 0
        val tvProgress = findViewCached(ViewIds2.progress_success) as TextView?
        tvProgress?.text = "0%"
        val loadingProgress = findViewCached(ViewIds2.linear_loading) as ConstraintLayout?
        loadingProgress?.visibility = View.VISIBLE
        val imgBack = findViewCached(ViewIds2.loading_imgBack) as ImageView?
        imgBack?.setOnClickListener {
            onBackPressed()
        }
        val nativeAd = SlideShowApplication.getInstance()?.getNativeAd()
        if (nativeAd != null) {
            val adView = findViewCached(ViewIds2.adView) as UnifiedNativeAdView
            AppUtils.populateNativeAdView(nativeAd, adView)
            findViewCached(ViewIds2.adView)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps progress from going backwards. With progress at 40, a value of 35 is dropped and the
     * text stays 40%, while 55 is stored and shown as "55%"; an equal value rewrites the same
     * text.
     */
    fun updateProgress(tempProgress: Int) {
        if (tempProgress < progress) return
        progress = tempProgress
        val tvProgress = findViewCached(ViewIds2.progress_success) as TextView?
        tvProgress?.text = "$tempProgress%"
    }

    /**
     * Copies progress into shownProgress, while setShownProgress sets it to any value.
     */
    fun syncShownProgress() {
        this.shownProgress = progress
    }

    open fun onKeyComplete() {}
}

/** The fragment base under the name some screens use. */
typealias BaseFragment2 = BaseFragment
