package io.galvafen.factory

import io.galvafen.factory.base.ServiceFactory
import io.galvafen.factory.service.ReleasableService

/**
 * Registry of the service factories ("methods": pay and share channels), one per class.
 */
object GGFactory {

    private val methods = LinkedHashMap<Class<*>, ServiceFactory<*, *, *, *, *>>()

    /**
     * Registers the factory under its class, replacing one registered before.
     */
    @JvmStatic
    @Synchronized
    fun registerMethod(method: ServiceFactory<*, *, *, *, *>) {
        methods[method.javaClass] = method
    }

    /**
     * The registered factory of this class (or of a subclass, the first registered); an unregistered
     * factory class with a no-argument constructor is made and registered here.
     */
    @JvmStatic
    @Synchronized
    fun <T> getMethod(clazz: Class<T>): T {
        val found = methods[clazz] ?: methods.values.firstOrNull { clazz.isInstance(it) }
        if (found != null) return clazz.cast(found)!!
        if (!ServiceFactory::class.java.isAssignableFrom(clazz)) throw IllegalArgumentException("${clazz.name} is not a service factory")
        val made = clazz.getDeclaredConstructor().newInstance()
        registerMethod(made as ServiceFactory<*, *, *, *, *>)
        return made
    }

    /**
     * The current service of the factory of this class, or null.
     */
    @JvmStatic
    @Synchronized
    fun <S : ReleasableService> getService(clazz: Class<out ServiceFactory<*, *, *, S, *>>): S? {
        val factory = methods[clazz] ?: methods.values.firstOrNull { clazz.isInstance(it) } ?: return null
        @Suppress("UNCHECKED_CAST")
        return (factory as ServiceFactory<*, *, *, S, *>).service
    }

    /**
     * Releases every factory's current service.
     */
    @JvmStatic
    @Synchronized
    fun clearService() {
        methods.values.forEach { it.release() }
    }
}
