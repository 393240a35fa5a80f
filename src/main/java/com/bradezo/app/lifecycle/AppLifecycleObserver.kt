package com.bradezo.app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.galvafen.log.Logger
import io.galvafen.utils.helper.lifecycle.SimpleLifecycleObserver

/**
 * The whole app's lifecycle (LifecycleHelper): logs when the app comes to the foreground or goes to the background.
 */
class AppLifecycleObserver : SimpleLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        Logger.i("app in foreground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        Logger.i("app in background")
    }
}
