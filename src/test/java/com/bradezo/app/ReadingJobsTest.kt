package com.bradezo.app

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import android.webkit.WebView
import com.bradezo.app.AppTestSupport.views
import com.bradezo.app.helper.bridge.WebBridge
import com.bradezo.app.view.general.activity.SplashActivity
import com.bradezo.app.view.general.activity.WebViewActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** Reading jobs: an article, a web page and its bridge, the study-time socket, a push click. */
@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppTestSupport.init() }
    }

    @After fun down() {
        AppTestSupport.init()
        AppTestSupport.clearUser()
    }

    /** Starts [cls] the way the app does ([start] from a running screen) and sets it up. */
    private fun <T : android.app.Activity> open(cls: Class<T>, start: (android.app.Activity) -> Unit): ActivityController<T> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        start(splash)
        return Robolectric.buildActivity(cls, shadowOf(splash).nextStartedActivity).setup()
    }

    private fun openArticle(id: String) = open(ArticleActivity::class.java) { ArticleActivity.start(it, "", id) }

    /** Taps the middle of [v] through the window, as a finger does: a view of no size or covered is missed. */
    private fun tap(a: android.app.Activity, v: android.view.View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppTestSupport.waitFor { true }
    }

    /** The web view's container takes the screen below the header. */
    private fun assertPageFills(a: android.app.Activity) {
        val page = views(a.window.decorView).filterIsInstance<WebView>().first().parent as android.view.View
        assertTrue(page.height > a.window.decorView.height * 3 / 4)
    }

    /** The JS bridge the section page exposes as "android". */
    private fun bridge(article: ArticleActivity) =
        shadowOf(views(article.window.decorView).filterIsInstance<WebView>().first()).getJavascriptInterface("android") as WebBridge

    private fun collected(token: String, id: String) =
        AppTestSupport.call("GET", "section/status/$id", token = token)!!.asJsonObject.get("collected").asInt

    @Test fun articleRecordsRecentAndTogglesFavouriteOnServer() {
        val token = AppTestSupport.loggedInUser("article@test.example").token
        val activity = openArticle("2").get()
        AppTestSupport.waitFor { AppTestSupport.call("GET", "user/recent_section", token = token)?.isJsonObject == true }
        assertEquals(2, AppTestSupport.call("GET", "user/recent_section", token = token)!!.asJsonObject.get("id").asInt)
        // a touch on the page (away from the header's buttons) no longer marks the section as favourite
        val t = SystemClock.uptimeMillis()
        val x = activity.window.decorView.width / 2f
        val y = activity.window.decorView.height * 3 / 4f
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        Thread.sleep(300)
        AppTestSupport.waitFor { true }
        assertEquals(0, collected(token, "2"))
        assertPageFills(activity)
        val fav = activity.viewModel!!.viewInterface.binding.favoriteButton
        tap(activity, fav)
        AppTestSupport.waitFor { collected(token, "2") == 1 }
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.favorite_successfully), ShadowToast.getTextOfLatestToast())
        tap(activity, fav)
        AppTestSupport.waitFor { collected(token, "2") == 0 }
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.cancel_favorite_successfully) }
        // share offers WeChat (its stand-in cannot open WeChat, so the share fails) and the dialog closes
        tap(activity, activity.viewModel!!.viewInterface.binding.shareButton)
        val dialog = ShadowDialog.getLatestDialog()
        views(dialog.window!!.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == activity.getString(R.string.str_mine_poster_wechat) }.performClick()
        AppTestSupport.waitFor { !dialog.isShowing && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fail) }
        tap(activity, activity.viewModel!!.viewInterface.binding.backButton)
        assertTrue(activity.isFinishing)
    }

    @Test fun webPageOpensUrlAndBridgeGivesStoredToken() {
        val token = AppTestSupport.loggedInUser("webpage@test.example").token
        val page = open(WebViewActivity::class.java) { WebViewActivity.start(it, "Terms", "https://pages.example/terms.html") }.get()
        assertTrue(views(page.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "Terms" })
        val pageView = views(page.window.decorView).filterIsInstance<WebView>().first()
        AppTestSupport.waitFor { shadowOf(pageView).lastLoadedUrl != null }
        assertEquals("https://pages.example/terms.html", shadowOf(pageView).lastLoadedUrl)
        assertPageFills(page)
        val bridge = bridge(openArticle("1").get())
        assertEquals(token, bridge.getToken())
        bridge.setBackgroundPlayingEnabled(true)
        assertTrue(bridge.isOpenBackgroundPlaying())
        bridge.setBackgroundPlayingEnabled(false)
    }

    @Test fun playingSectionSendsStudyTimeToServer() {
        val token = AppTestSupport.loggedInUser("studytime@test.example").token
        val article = openArticle("2") // a video section: the socket waits for the page to play
        bridge(article.get()).playStatus("1")
        // the stand-in credits the seconds up to each subscription message (sent every 10 s)
        fun learned() = AppTestSupport.call("GET", "user/learn", token = token)!!.asJsonObject["learn_total"].asLong
        var polls = 0 // ask the server about once a second
        AppTestSupport.waitFor(15000) { polls++ % 50 == 0 && learned() > 0 }
        val before = learned()
        article.pause().resume() // leaving the page stops the socket, coming back reconnects it
        AppTestSupport.waitFor(15000) { polls++ % 50 == 0 && learned() > before }
        article.pause().stop().destroy()
    }

    @Test fun studySocketStartsOnPlayOrEssayLoadAndResumesOnTouchAfterTheWindow() {
        AppTestSupport.loggedInUser("study@test.example")
        val ws = MockWebServer()
        val opened = ConcurrentHashMap.newKeySet<WebSocket>()
        val closed = ConcurrentHashMap.newKeySet<WebSocket>()
        val server = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { opened.add(webSocket) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { closed.add(webSocket) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { closed.add(webSocket) }
        }
        repeat(3) { ws.enqueue(MockResponse().withWebSocketUpgrade(server)) }
        ws.start()
        try {
            System.setProperty("api.baseUrl", ws.url("/api/").toString()) // read by the socket only (HTTP is set up)
            val video = openArticle("2")
            bridge(video.get()).playStatus("0") // only "1" (playing) starts recording
            AppTestSupport.waitFor { true }
            assertEquals(0, ws.requestCount)
            video.pause().stop().destroy()
            val essay = openArticle("1").get() // an essay records as soon as its detail loads
            AppTestSupport.waitFor { ws.requestCount == 1 }
            assertTrue(ws.takeRequest()!!.path!!.contains("section_id=1"))
            ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES) // the 10-minute window ends: the socket pauses
            val t = SystemClock.uptimeMillis()
            essay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0)) // a touch resumes it
            AppTestSupport.waitFor { ws.requestCount == 2 }
            assertTrue(ws.takeRequest()!!.path!!.contains("section_id=1"))
            SocketManager.getInstance().connect(2) // connecting again closes the socket that was open
            AppTestSupport.waitFor { opened.size == 3 && (opened - closed).size == 1 }
        } finally {
            ws.shutdown()
        }
    }

    /** The intent the click started for [target] (the stand-in's own launchApp starts the launcher first). */
    private fun click(type: Int, key: String, value: String, target: Class<*>): Intent {
        AppTestSupport.loggedInUser("push-$type@test.example")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as AppContext
        val shadow = shadowOf(app)
        while (shadow.nextStartedActivity != null) { }
        PushAgent.getInstance(app).notificationClickHandler
            .launchApp(app, UMessage(JSONObject().put("extra", JSONObject().put("type", "$type").put(key, value))))
        return generateSequence { shadow.nextStartedActivity }.first { it.component!!.className == target.name }
    }

    @Test fun pushClickOpensPageLabelOrSection() {
        val page = click(1, "target_url", "https://pages.example/news.html", WebViewActivity::class.java)
        assertEquals("https://pages.example/news.html", page.getStringExtra("flag"))
        val node = click(3, "target_id", "2", ArticleActivity::class.java)
        assertEquals("2", node.getStringExtra("flag"))
        val label = click(2, "target_id", "1", LearnWorkSceneActivity::class.java)
        assertEquals(1, label.getIntExtra("data", 0))
    }
}
