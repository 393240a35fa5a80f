package io.galvafen.library.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.app.Activity

/**
 * Splash screen: waits [delayMilliseconds], then calls [starNextPage] and finishes. Leaving the
 * screen first cancels the pending page.
 */
abstract class BaseSplashActivity : Activity() {

    private val handler = Handler(Looper.getMainLooper())
    private val nextPage = Runnable {
        starNextPage()
        finish()
    }

    abstract fun delayMilliseconds(): Long

    abstract fun starNextPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.postDelayed(nextPage, delayMilliseconds())
    }

    override fun onDestroy() {
        handler.removeCallbacks(nextPage)
        super.onDestroy()
    }
}
