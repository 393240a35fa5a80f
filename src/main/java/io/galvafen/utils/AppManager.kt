package io.galvafen.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The stack of created activities (registered by AppInitializer).
 */
object AppManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /** The activity created or resumed last. */
    @JvmStatic
    fun currentActivity(): Activity? = synchronized(activities) { activities.lastOrNull() }

    /** Finishes every activity that is not of the given class. */
    @JvmStatic
    fun finishAllActivityExcept(keep: Class<*>) {
        val others = synchronized(activities) { activities.filter { it.javaClass != keep } }
        others.forEach { if (!it.isFinishing) it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        synchronized(activities) {
            if (activities.remove(activity)) activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
