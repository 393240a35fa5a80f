/*
 * An RxJava error consumer that discards every Throwable it receives.
 */
package com.bradezo.app.viewmodel.mine.activity

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
