package io.galvafen.utils.helper.lifecycle

import androidx.lifecycle.LifecycleObserver

/**
 * A lifecycle observer whose callbacks do nothing unless overridden.
 */
interface SimpleLifecycleObserver : LifecycleObserver {
    fun onLifecycleResume() {}
    fun onLifecycleStart() {}
    fun onLifecycleStop() {}
    fun onLifecycleDestroy() {}
}
