/*
 * Lifecycle observer that passes resume, start and stop events to the SimpleLifecycleObserver
 * defaults. On destroy it also unregisters itself from the Lifecycle it was constructed with.
 */
package com.bradezo.app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.galvafen.utils.helper.lifecycle.SimpleLifecycleObserver

class ApkInfoPageObserver (
    private var lifecycle: Lifecycle,
    refreshFunc: (Any) -> Unit
) : SimpleLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        // Detaching here means the lifecycle no longer holds this observer after destroy, which
        // only works if this is the Lifecycle it was added to.
        lifecycle.removeObserver(this)
    }

}
