package io.galvafen.rx

import io.reactivex.ObservableTransformer

/**
 * Filters for streams whose items may be missing.
 */
object RxFilter {
    @JvmStatic
    fun <T> filterNotNull(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.filter { item: T -> item != null }
    }
}
