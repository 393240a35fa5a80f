/*
 * Hosts one article page. The companion start writes the title and id into the intent, and
 * createViewModel reads them back under the same keys to build the view model. Touches, back
 * presses and rotations are passed on to the view model or the window, and the status bar colors
 * depend on the Android version.
 */
package com.bradezo.app.view.learn.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.MotionEvent
import android.view.WindowManager
import com.bradezo.app.databinding.ArticleActivityBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.learn.activity.ArticleActivityViewModel
import io.galvafen.scanner.R
import io.galvafen.utils.util.StatusBarHelper

class ArticleActivity : BaseActivity<ArticleActivityBinding, ArticleActivityViewModel>() {

    companion object {
        /** 启动方法 */
        fun start(context: Context, title: String, id: String) {
            // The title goes under "data" and the id under "flag", and createViewModel must read
            // exactly these keys.
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra("data", title)
            intent.putExtra("flag", id)
            context.startActivity(intent)
        }
    }

    /**
     * Every press and every release anywhere on the screen saves a study record before the views
     * see the event. One tap therefore makes the call twice.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN || ev?.action == MotionEvent.ACTION_UP) {
            viewModel.saveStudyRecord()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun createViewModel(): ArticleActivityViewModel {
        // getStringExtra gives null when the activity is opened without start, so the view model
        // can receive a null title or id.
        val str = intent.getStringExtra("data")
        val id = intent.getStringExtra("flag")
        return ArticleActivityViewModel(str, id)
    }

    override fun initAppBarConfig() {
        super.initAppBarConfig()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        } else {
            StatusBarHelper.setStatusBarColor(this, getColor(R.color.white_smoke))
            StatusBarHelper.setLightStatusBar(this)
        }
    }

    override fun onViewAttached(viewModel: ArticleActivityViewModel?) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the default back handling, which normally
        // finishes the activity, has already happened when the view model is told.
        viewModel.pauseIfFinishing()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other orientation value leaves the window flags as they are.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> { //横屏
                // Fullscreen and force-not-fullscreen work against each other, so the opposite
                // flag is cleared before the new one is added, and rotating back reverses the
                // pair.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            Configuration.ORIENTATION_PORTRAIT -> { //竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }

        }
    }
}
