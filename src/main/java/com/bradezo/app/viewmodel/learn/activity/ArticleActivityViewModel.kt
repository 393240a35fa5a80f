/*
 * Backs an article screen that plays a web video. On attach it builds a child web view model, sets
 * the title and fires four server requests; each runs on the io scheduler, is observed on the main
 * thread, is bound to this view model's lifecycle and is added to composite. Tracking state is
 * shared across methods: noStartRecord turns false once the course detail reports an essay or the
 * page's play callback passes "1". After that, each resume reconnects SocketManager and restarts a
 * ten-minute CountDownTimer, while pause, stop, finish and destroy cancel it. Fullscreen video is
 * handled by callbacks given to the web view model, which move the custom view into leftFrame and
 * switch orientation.
 */
package com.bradezo.app.viewmodel.learn.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.bean.SectionType
import com.bradezo.app.databinding.ArticleActivityBinding
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LearnTeacherResponse
import com.bradezo.app.SocketManager
import com.bradezo.app.view.callback.ItemCallbackView
import com.bradezo.app.viewmodel.learn.page.WebVideoViewModel
import io.galvafen.factory.GGFactory
import io.galvafen.log.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ArticleActivityViewModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<ArticleActivityBinding>> {
    companion object {
        /**
         * The timer lasts MILLIS_PER_MINUTE * TIME_TO_FINISH_IN_MINUTE = 60000 * 10 = 600000 ms
         * and ticks every 1000 ms, but its ticks are ignored and only onFinish acts.
         */
        private const val DEFAULT_COUNT_DOWN_INTERVAL = 1000L
        private const val TIME_TO_FINISH_IN_MINUTE = 10
        private const val MILLIS_PER_MINUTE = 60 * 1000L
    }

    /**
     * Local mirror of the collect status: loadCollectStatus sets it and toggleFavorite flips it.
     * It is not read back from the server after a toggle.
     */
    private var favorite = false
    val titleText = ObservableField<String>("")
    val articleId: String
    /**
     * Non-null exactly while a fullscreen custom view is shown; both fullscreen callbacks use it
     * as their guard.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var shareTeacher: LearnTeacherResponse? = null
    /**
     * Set on attach and again on each resume once it is non-zero; stopTime is set in onStop and
     * pauseIfFinishing. Their difference is what gets logged.
     */
    private var startTime: Long = 0
    private var stopTime: Long = 0
    /**
     * At most one timer is kept here. startTimer overwrites it without cancelling, so restarts
     * should go through resetTimer.
     */
    private var timer: CountDownTimer? = null
    private val title: String
    private val videoUrl: String
    /**
     * Read once from AppStorage at construction, defaulting to false; this class never changes it
     * afterwards.
     */
    private var backgroundPlay = ObservableBoolean(
        io.galvafen.library.AppStorage.getBoolean(
            "background_play_status",
            false
        )
    )
    private val secondaryText = ObservableField<String>("")
    val essayFinished = ObservableBoolean(true)
    /**
     * Stays true until tracking starts. Once false, onResume reconnects and restarts the timer.
     */
    private var noStartRecord = ObservableBoolean(true)
    /**
     * Becomes true only in the timer's onFinish; saveStudyRecord checks it.
     */
    private var recordFinished = ObservableBoolean(false)
    /**
     * Assigned in initWebView from onViewAttached. onPause and onResume read it, so they need
     * attach to have run first.
     */
    private lateinit var webViewModel: WebVideoViewModel

    constructor(titleContent: String, id: String) : super() {
        this.title = titleContent
        articleId = id
        // The article id is appended as the page's id parameter. The same URL is also the link
        // used when sharing.
        videoUrl = "https://videos.example/admin/h5/video.html?id=" + id
    }

    override fun getItemLayoutId() = R.layout.activity_article

    /**
     * initWebView must run before initTitle, because initTitle reads webViewModel.
     */
    override fun onViewAttached(view: View?) {
        startTime = System.currentTimeMillis()
        initWebView()
        initTitle()
        saveRecentLearnRecord()
        loadCollectStatus()
        loadShareTeacher()
        recordRecentLearn()
        emptyHook()
    }

    private fun saveRecentLearnRecord() {
        // Fetches the course detail. For an essay-type section, it starts tracking right away
        // without waiting for the play callback.
        val subscribe = LearnApiServiceImpl.instance.getCourseDetail(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it.type == SectionType.ESSAY.type) {
                    essayFinished.set(false)
                    SocketManager.getInstance().connect(
                        articleId.toLong()
                    )
                    SocketManager.getInstance().setKeepAlive(true)
                    noStartRecord.set(false)
                }
            }
            .doFinally { startTimer() }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--setRecentLearnRecord--"))
        subscribe.addTo(composite)
    }

    private fun startTimer() {
        timer = createCountDownTimer()
        // Does not cancel an existing timer; resetTimer cancels before calling here.
        timer!!.start()
    }

    /**
     * Requests transient focus on the music stream. The listener ignores every focus change.
     */
    private fun requestAudioFocus2() {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.requestAudioFocus(
            AudioFocusListener, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    private object AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
        }
    }


    /**
     * Posts the recent-learn record. The response is discarded, and errors are only logged under
     * the given tag.
     */
    private fun recordRecentLearn() {
        LearnApiServiceImpl.instance.setRecentLearnRecord(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--setRecentLearnRecord--"))
            .addTo(composite)
    }


    private fun applyImmersiveUi() {
        // On API 21 and above, the combined flags hide both status and navigation bars with sticky
        // immersive mode; below that, only the fullscreen flag is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewInterface.activity.getWindow().decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        } else {
            viewInterface.activity.getWindow().decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun createExitFullscreenCallback(): io.galvafen.utils.callback.common.ParamCallback<WebVideoViewModel> {
        return io.galvafen.utils.callback.common.ParamCallback {
            // Makes repeated hide calls no-ops when nothing is shown.
            if (customView == null) {
                return@ParamCallback
            }
            customView?.visibility = View.GONE
            viewInterface.binding.leftFrame.removeView(customView)
            customView = null
            viewInterface.binding.leftFrame.visibility = View.GONE
            // Exceptions from the chrome callback are printed so the window flags and orientation
            // below are still restored.
            try {
                customViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            viewInterface.activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            viewInterface.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return@ParamCallback
        }
    }

    private fun getElapsedSeconds(): Long {
        // Integer division truncates, so 12500 ms elapsed logs as 12 s.
        return (stopTime - startTime) / 1000
    }

    private fun createCountDownTimer(): CountDownTimer {
        return object :
            CountDownTimer(
                MILLIS_PER_MINUTE * TIME_TO_FINISH_IN_MINUTE,
                DEFAULT_COUNT_DOWN_INTERVAL
            ) {
            override fun onTick(l: Long) {
                // Do nothing
            }

            /**
             * Runs after the full 600000 ms without a cancel: it pauses SocketManager and marks
             * recordFinished.
             */
            override fun onFinish() {
                SocketManager.getInstance().pause()
                recordFinished.set(true)
            }
        }
    }


    /**
     * Acts only after the timer has finished; before that it does nothing.
     */
    fun saveStudyRecord() {
        if (recordFinished.get()) {
            SocketManager.getInstance().resume()
        }
    }

    fun finishActivity() {
        viewInterface.activity.finish()
    }

    /**
     * Only when the activity is actually finishing: it stops the socket, cancels the timer without
     * restarting it, and logs the session seconds.
     */
    fun pauseIfFinishing() {
        if (viewInterface.activity.isFinishing) {
            SocketManager.getInstance().stop()
            resetTimer(false)
            stopTime = System.currentTimeMillis()
            Logger.d("study time: ${getElapsedSeconds()} s")
        }
    }

    fun showShareDialog() {
        // ItemCallbackView reports an int choice that is forwarded to share.
        val callback = io.galvafen.utils.callback.common.ParamCallback<Int> { share(it) }
        val itemCallbackView = ItemCallbackView(
            context,
            callback
        )
        itemCallbackView.show()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun createEnterFullscreenCallback(): io.galvafen.utils.callback.common.BiParamCallback<View, WebChromeClient.CustomViewCallback> {
        return io.galvafen.utils.callback.common.BiParamCallback { view: View, callback: WebChromeClient.CustomViewCallback ->
            if (customView != null) {
                callback.onCustomViewHidden()
                return@BiParamCallback
            }
            customView = view
            customView?.visibility = View.VISIBLE
            customViewCallback = callback

            viewInterface.binding.leftFrame.addView(customView)
            viewInterface.binding.leftFrame.visibility = View.VISIBLE
            viewInterface.binding.leftFrame.bringToFront()
            // Immersive flags and landscape are applied after the view is in leftFrame; the exit
            // callback reverses both.
            applyImmersiveUi()
            viewInterface.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            return@BiParamCallback
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop and cancel run here as well as in onPause, so both calls must tolerate running when
        // already stopped.
        SocketManager.getInstance().stop()
        resetTimer(false)
    }

    override fun onPause() {
        // With background play off, the app takes transient audio focus and pauses the WebView.
        // The socket stop and timer cancel below happen either way.
        if (!backgroundPlay.get()) {
            requestAudioFocus2()
            webViewModel.getWebView()?.onPause()
        }

        SocketManager.getInstance().stop()
        resetTimer(false)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // startTime is reset on resume only after it was first set in onViewAttached(). Before that it stays 0.
        if (startTime != 0L) {
            startTime = System.currentTimeMillis()
        }

        // A resumed session restarts a fresh 600000 ms timer instead of continuing the remaining
        // time.
        if (!noStartRecord.get()) {
            SocketManager.getInstance().connect(articleId.toLong())
            resetTimer(true)
        }

        // Resumes the WebView whether or not onPause paused it.
        webViewModel.getWebView()?.onResume()
    }

    override fun onStop() {
        stopTime = System.currentTimeMillis()
        Logger.d("study time: ${getElapsedSeconds()} s")
        super.onStop()
    }

    private fun loadShareTeacher() {
        // toInt throws on a non-numeric or out-of-range id, and the error is only logged. Only the
        // first teacher is kept; an empty list leaves any earlier value.
        LearnApiServiceImpl.instance.getTeachers(articleId.toInt(), "section")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                if (io.galvafen.utils.util.CollectionUtils.isNotEmpty(response)) {
                    shareTeacher = response[0]
                }
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getShareTeacher--"))
            .addTo(composite)
    }

    /**
     * Builds from_lm plus the title, then " - name" and " - position", each added only if
     * non-null. With title Intro, name N and null position, the result is "<from_lm>Intro - N".
     */
    private fun buildShareDescription(): String {
        val builder = StringBuffer()
        builder.append("${getString(R.string.from_lm)}$title")
        // The local copy lets the null checks below smart-cast the mutable property.
        val shareTeacher = shareTeacher
        shareTeacher?.let {
            shareTeacher.name?.let {
                builder.append(" - ${shareTeacher.name}")
            }
        }
        shareTeacher?.let {
            shareTeacher.position?.let {
                builder.append(" - ${shareTeacher.position}")
            }
        }

        val shareDescription = builder.toString()
        return shareDescription
    }


    /**
     * Scrolls contentLayout vertically to the offset reported by the web page.
     */
    private fun scrollCallBack(top: Int) {
        viewInterface.binding.contentLayout.scrollTo(0, top)
    }

    /**
     * Starts tracking only on the first call with path "1"; other values and calls after tracking
     * started are ignored.
     */
    private fun playCallBack(path: String) {
        if (noStartRecord.get()) {
            if (path == "1") {
                SocketManager.getInstance().connect(
                    articleId.toLong()
                )
                SocketManager.getInstance().setKeepAlive(true)
                noStartRecord.set(false)
            }
        }
    }


    private fun share(type: Int) {
        // There is no subscribeOn, so building the model and starting the share run on the thread
        // that subscribes.
        Observable.just(type)
            .map {
                // Type 1 builds with 1, and every other value builds with 0.
                if (type == 1) {
                    buildShareInfo(1)
                } else {
                    buildShareInfo(0)
                }
            }
            .flatMap {
                GGFactory.getMethod(io.galvafen.wechat.share.WXShareMethod::class.java)
                    .share(viewInterface.context as Activity, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result -> handleShareResult(result) }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--share--"))
            .addTo(composite)

    }

    /**
     * Decodes the logo bitmap from resources on every call.
     */
    private fun buildShareInfo(shareType: Int): io.galvafen.wechat.share.WXShareModel {
        return io.galvafen.wechat.share.WXShareModel.webPage(
            shareType,
            videoUrl,
            BitmapFactory.decodeResource(resources, R.drawable.ic_logo),
            title,
            buildShareDescription()
        )
    }

    private fun handleShareResult(openResult: io.galvafen.open.sdk.result.OpenResult<*>) {
        // Codes 0 and 2 map to the success and fail strings. Any other code passes openResult.message
        // on instead.
        when (openResult.code) {
            0 -> getString(R.string.success)
            2 -> getString(R.string.fail)
            else -> openResult.message
        }.apply {
            io.galvafen.utils.helper.ToastHelper.showMessage(this)
        }

        // Logs the channel and the whole result for every code, including success.
        Logger.e(openResult.channel + " Share OpenResult：" + openResult)
    }

    private fun initWebView() {
        // The scroll and play handlers are passed as method references. Both fullscreen callbacks
        // are set before bind.
        webViewModel = WebVideoViewModel(videoUrl, this::scrollCallBack, this::playCallBack)
        webViewModel.hideCustomViewCallback = createExitFullscreenCallback()
        webViewModel.showCustomViewCallback = createEnterFullscreenCallback()
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.rightFrame, this, webViewModel)
    }

    private fun initTitle() {
        // A non-empty constructor title wins. Otherwise the page title fills titleText, and if
        // getWebView returns null, titleText stays "".
        if (title.length > 0) {
            titleText.set(title)
        } else {
            val webView = webViewModel.getWebView()
            webView?.let {
                val mWebChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        titleText.set(title)
                    }
                }
                webView.webChromeClient = mWebChromeClient
            }
        }
    }

    /**
     * With true, it cancels the timer and starts a new full-length one; with false, it only
     * cancels and clears it.
     */
    fun resetTimer(start: Boolean) {
        timer?.cancel()
        timer = null
        if (start) {
            startTimer()
        }
    }

    private fun loadCollectStatus() {
        LearnApiServiceImpl.instance.getCollectStatus(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A null collected value or one of zero or below counts as not favorite.
                favorite = it.collected != null && it.collected!!.toInt() > 0
                viewInterface.binding.favoriteButton
                    .setImageResource(if (favorite) R.drawable.article_top_bar_button_purple else R.drawable.article_top_bar_button)
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCollectStatus--"))
            .addTo(composite)
    }

    fun toggleFavorite() {
        LearnApiServiceImpl.instance.collectCourse(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The response content is not read. The flag is flipped on each emission, so it
                // relies on the state loaded earlier by loadCollectStatus.
                favorite = !favorite
                viewInterface.binding.favoriteButton
                    .setImageResource(if (favorite) R.drawable.article_top_bar_button_purple else R.drawable.article_top_bar_button)
                if (favorite) {
                    io.galvafen.utils.helper.ToastHelper.showMessage(getString(R.string.favorite_successfully))
                } else {
                    io.galvafen.utils.helper.ToastHelper.showMessage(getString(R.string.cancel_favorite_successfully))
                }
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--onFavButtonClick--"))
            .addTo(composite)
    }

    /**
     * Has no body; it is called last from onViewAttached.
     */
    private fun emptyHook() {
    }
}
