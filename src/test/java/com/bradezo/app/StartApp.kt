/*
 * Runs the app from its launcher activity under Robolectric and follows, in up to five passes,
 * each activity the current one starts, printing every class name reached. Afterwards it prints
 * the shown non-blank texts of the last activity and of any dialog still showing, then draws the
 * top one of these into a PNG. System properties choose an optional stored user (start.user), an
 * optional VIEW link sent to the launcher (start.link) and the PNG path (start.png).
 */
package com.bradezo.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (START.md): server stand-in on loopback, then the app from its launcher in
 * Robolectric, following the activities it starts; prints the screen reached and saves a PNG.
 * Options: -Dstart.user=EMAIL (an account made and stored first), -Dstart.link=URI (a deep link).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppTestSupport.init() }
    }

    @Test fun run() {
        System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { AppTestSupport.loggedInUser(it) }
        val app = RuntimeEnvironment.getApplication()
        // Takes the first launcher activity declared for this package; [0] throws if there is
        // none.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)[0].activityInfo
        var intent = Intent(Intent.ACTION_MAIN).setClassName(app, launcher.name)
        System.getProperty("start.link")?.takeIf { it.isNotEmpty() }?.let { intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).setClassName(app, launcher.name) }
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity::class.java), intent).setup().get()
        println("[start] ${activity.javaClass.simpleName}")
        // Each pass idles 3 s of looper time, waits up to 2 s for a queued intent and moves to it;
        // a pass that finds none goes on to the next, and after five passes the walk stops even if
        // more screens would follow.
        repeat(5) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            // runCatching swallows the waitFor timeout, so a screen that starts nothing ends the
            // wait, not the run.
            runCatching { AppTestSupport.waitFor(2000) { shadowOf(activity).peekNextStartedActivity() != null } }
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            println("[start] -> ${activity.javaClass.simpleName}")
        }
        // A condition that never holds, so this only spends waitFor's 2000 timeout before the
        // screen is read.
        runCatching { AppTestSupport.waitFor(2000) { false } }
        println("[start] reached: ${activity.javaClass.name}")
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        roots.forEach { texts(it).forEach { t -> println("[start]   text: $t") } }
        // The showing dialog when there is one, else the activity, so the PNG shows the top layer.
        val root = roots.last()
        // createBitmap rejects a width or height of 0, so an unmeasured view still gets a 1-pixel
        // bitmap.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen saved: $png")
    }

    /**
     * Depth-first in child order; a hidden view hides its whole subtree, and a TextView's own
     * children are not visited.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
