package io.galvafen.pay.core

/**
 * Pay Service Provider
 */
interface PayServiceProvider<out Service : PayService<*, *>> : io.galvafen.factory.ServiceProvider<Service>
