/*
 * Splash screen that returns a 3000 ms delay to BaseSplashActivity. When the next page is started,
 * logged-in users go to HomeActivity and everyone else goes to EmailLoginActivity with no extras.
 */
package com.bradezo.app.view.general.activity

import android.content.Intent
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import io.galvafen.library.ui.activity.BaseSplashActivity
import org.jetbrains.anko.internals.AnkoInternals

class SplashActivity : BaseSplashActivity() {

    override fun delayMilliseconds() = 3000L

    override fun starNextPage() {
        if (LocalUser.getInstance().isLogin()) {
            openHome()
        } else {
            AnkoInternals.internalStartActivity(this, EmailLoginActivity::class.java, arrayOf<Pair<String, Any?>>())
        }
    }

    /**
     * Copies the id and name query parameters of a launching URI into the extras that
     * HomeActivity.handleIntent reads. For example, a query of id=7&name=x gives extras id "7" and
     * name "x", and a missing parameter becomes a null extra. HomeActivity is started only when
     * this.intent is non-null.
     */
    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java) //默认页
        if (this.intent != null) {
            val uri = this.intent.data
            if (uri != null) {
                val value = uri.getQueryParameter("id")
                val createTime = uri.getQueryParameter("name")
                intent.putExtra("id", value)
                intent.putExtra("name", createTime)
            }
            this.startActivity(intent)
        }
    }

}
