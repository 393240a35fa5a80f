package io.galvafen.utils.common

import android.app.Application
import io.galvafen.utils.AppManager
import io.galvafen.utils.helper.lifecycle.LifecycleHelper

/**
 * Hooks the helpers into the application: the activity stack and the app's lifecycle.
 */
object AppInitializer {
    private var initialized: Application? = null

    @JvmStatic
    fun init(application: Application) {
        AppContextHolder.init(application)
        if (initialized === application) return
        initialized = application
        application.registerActivityLifecycleCallbacks(AppManager.INSTANCE)
        application.registerActivityLifecycleCallbacks(LifecycleHelper)
    }
}
