package io.galvafen.library.ui.adapter.recycler.diff

/**
 * An item that a list adapter can diff: items are the same when their compare objects are equal,
 * and unchanged when [isDataEquals] holds for the other item's compare object.
 */
interface DiffComparable<T> {
    fun getDiffCompareObject(): T

    fun isDataEquals(other: T?): Boolean
}
