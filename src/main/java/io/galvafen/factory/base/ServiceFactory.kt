package io.galvafen.factory.base

import android.app.Activity
import io.galvafen.factory.ServiceProvider
import io.galvafen.factory.service.ReleasableService

/**
 * Makes one service per request (through a provider built for the activity and its parameter) and
 * holds the latest one until it is released, so results can be sent to it (GGFactory.getService).
 */
abstract class ServiceFactory<Param, Result, ResultObservable, Service : ReleasableService, Provider : ServiceProvider<Service>> {

    /**
     * The latest service made, until released.
     */
    var service: Service? = null
        private set

    /**
     * Why no service can be made now (e.g. the channel is not set up), or null.
     */
    abstract fun checkException(): Throwable?

    abstract fun createProvider(activity: Activity, param: Param?): Provider

    /**
     * Releases the previous service and makes a new one; throws what checkException gives.
     */
    @Synchronized
    fun asService(activity: Activity, param: Param): Service {
        checkException()?.let { throw it }
        release()
        return createProvider(activity, param).newService().also { service = it }
    }

    @Synchronized
    fun release() {
        service?.release()
        service = null
    }
}
