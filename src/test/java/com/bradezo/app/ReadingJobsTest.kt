package com.bradezo.app

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** J12 article, J31 web page and bridge, J32 study-time socket, J33 push click. */
@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppTestSupport.init() }
    }

    @After fun down() {
        AppTestSupport.init()
        AppTestSupport.clearUser()
    }

    private fun openArticle(id: String): ArticleActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleActivity::class.java)
            .putExtra("data", "").putExtra("flag", id)
        return Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
    }

    private fun collected(token: String, id: String) =
        AppTestSupport.call("GET", "section/status/$id", token = token)!!.asJsonObject.get("collected").asInt

    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { webViewIn(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test fun j12_articleRecordsRecentAndTogglesFavouriteOnServer() {
        val token = AppTestSupport.loggedInUser("j12@test.example").token
        val activity = openArticle("2")
        AppTestSupport.waitFor { AppTestSupport.call("GET", "user/recent_section", token = token)?.isJsonObject == true }
        assertEquals(2, AppTestSupport.call("GET", "user/recent_section", token = token)!!.asJsonObject.get("id").asInt)
        // a touch anywhere no longer favourites the section
        val t = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Thread.sleep(300)
        AppTestSupport.waitFor { true }
        assertEquals(0, collected(token, "2"))
        val fav = activity.viewModel!!.viewInterface.binding.favoriteButton
        fav.performClick()
        AppTestSupport.waitFor { collected(token, "2") == 1 }
        fav.performClick()
        AppTestSupport.waitFor { collected(token, "2") == 0 }
    }

    @Test fun j31_webPageOpensUrlAndBridgeGivesStoredToken() {
        val token = AppTestSupport.loggedInUser("j31@test.example").token
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<AppContext>()
        val web = Intent(app, WebViewActivity::class.java).putExtra("data", "Terms").putExtra("flag", "https://pages.example/terms.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        val pageView = webViewIn(page.window.decorView)!!
        AppTestSupport.waitFor { shadowOf(pageView).lastLoadedUrl != null }
        assertEquals("https://pages.example/terms.html", shadowOf(pageView).lastLoadedUrl)
        // the section page exposes the bridge as "android"
        val article = openArticle("1")
        val bridge = shadowOf(webViewIn(article.window.decorView)!!).getJavascriptInterface("android") as WebBridge
        assertEquals(token, bridge.getToken())
        bridge.setBackgroundPlayingEnabled(true)
        assertTrue(bridge.isOpenBackgroundPlaying())
        bridge.setBackgroundPlayingEnabled(false)
    }

    @Test fun j32_studySocketConnectsAndSendsSubscription() {
        val token = AppTestSupport.loggedInUser("j32@test.example").token
        val ws = MockWebServer()
        val opened = CopyOnWriteArrayList<String>()
        val sent = CopyOnWriteArrayList<String>()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { opened.add(response.request.url.toString()) }
            override fun onMessage(webSocket: WebSocket, text: String) { sent.add(text) }
        }
        repeat(2) { ws.enqueue(MockResponse().withWebSocketUpgrade(listener)) }
        ws.start()
        try {
            System.setProperty("api.baseUrl", ws.url("/api/").toString())
            val socket = SocketManager.getInstance()
            socket.connect(2)
            socket.setKeepAlive(true)
            AppTestSupport.waitFor(5000) { opened.isNotEmpty() }
            assertTrue(opened[0], opened[0].contains("section_id=2") && opened[0].contains("token=$token"))
            AppTestSupport.waitFor(15000) { sent.isNotEmpty() }
            assertTrue(sent[0].contains(token))
            socket.pause()
            socket.resume()
            AppTestSupport.waitFor(5000) { opened.size == 2 }
            socket.stop()
        } finally {
            ws.shutdown()
        }
    }

    private fun click(type: Int, key: String, value: String): List<Intent> {
        AppTestSupport.loggedInUser("j33-$type@test.example")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<AppContext>()
        val shadow = shadowOf(app)
        while (shadow.nextStartedActivity != null) { }
        PushAgent.getInstance(app).notificationClickHandler
            .launchApp(app, UMessage(JSONObject().put("extra", JSONObject().put("type", "$type").put(key, value))))
        return generateSequence { shadow.nextStartedActivity }.toList()
    }

    @Test fun j33_pushClickOpensPageLabelOrSection() {
        val page = click(1, "target_url", "https://pages.example/news.html").last()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://pages.example/news.html", page.getStringExtra("flag"))
        val node = click(3, "target_id", "2").last()
        assertEquals(ArticleActivity::class.java.name, node.component!!.className)
        assertEquals("2", node.getStringExtra("flag"))
        val label = click(2, "target_id", "1").last()
        assertEquals(LearnWorkSceneActivity::class.java.name, label.component!!.className)
        assertEquals(1, label.getIntExtra("data", 0))
    }
}
