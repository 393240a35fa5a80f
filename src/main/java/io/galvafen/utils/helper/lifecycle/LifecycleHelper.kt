/*
 * Counts started and resumed activities and moves one shared registry only on the transitions: the
 * first start or resume raises it, the last stop or pause lowers it.
 */
package io.galvafen.utils.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The whole app's lifecycle: started while any activity is started, resumed while one is resumed.
 * Driven by activity callbacks (registered by AppInitializer); events are delivered on the main
 * thread.
 */
object LifecycleHelper : LifecycleOwner, Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily at CREATED and never moved to DESTROYED here, so an observer added before any
     * activity starts sees only ON_CREATE.
     */
    private val registry by lazy { LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED } }
    private var started = 0
    private var resumed = 0

    override fun getLifecycle(): Lifecycle = registry

    @JvmStatic
    fun addObserver(observer: LifecycleObserver) = registry.addObserver(observer)

    override fun onActivityStarted(activity: Activity) {
        // Post-increment: going 0 to 1 sends ON_START, 1 to 2 sends nothing.
        if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumed++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        // The positive check keeps the count from going below 0 when a pause arrives for an
        // activity resumed before registration.
        if (resumed > 0 && --resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
