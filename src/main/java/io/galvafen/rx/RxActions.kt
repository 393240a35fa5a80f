package io.galvafen.rx

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Error consumers for subscribe(): they log the throwable (the user already got the HTTP toast).
 */
object RxActions {
    private const val TAG = "RxActions"

    @JvmStatic
    fun printThrowable(): Consumer<Throwable> = printThrowable(TAG)

    @JvmStatic
    fun printThrowable(tag: String): Consumer<Throwable> = Consumer { Log.e(tag, it.message, it) }
}
