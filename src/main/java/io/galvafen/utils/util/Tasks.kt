/*
 * Runs tasks on one cached pool, made on first use, reusing idle threads or adding threads when
 * none is free.
 */
package io.galvafen.utils.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Background work.
 */
object Tasks {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun runAsync(task: Runnable) {
        executor.execute(task)
    }
}
