package io.galvafen.factory

/**
 * Makes a new service each time it is asked.
 */
interface ServiceProvider<out S> {
    fun newService(): S
}
