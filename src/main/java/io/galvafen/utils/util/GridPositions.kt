package io.galvafen.utils.util

/**
 * Where a position falls in rows of [span] items.
 */
object GridPositions {
    @JvmStatic
    fun isFirstInRow(position: Int, span: Int): Boolean = position % span == 0

    @JvmStatic
    fun isLastInRow(position: Int, span: Int): Boolean = position % span == span - 1
}
