/*
 * A null collection counts as empty, so isNotEmpty is true only for a non-null collection with
 * elements.
 */
package io.galvafen.utils.util

/**
 * Null-safe collection checks.
 */
object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)
}
