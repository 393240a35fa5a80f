package io.galvafen.factory.result

import io.reactivex.subjects.AsyncSubject

/**
 * Implementers must set resultEmitter before sendResult, since that call throws on null.
 */
interface ResultEmitterOwner<Data : Any> {
    var resultEmitter: AsyncSubject<Data>?

    /**
     * emit Data to [ResultEmitterOwner] and auto quit.
     */
    fun sendResult(data: Data) {
        if (resultEmitter == null) {
            throw RuntimeException("${this::class.java.simpleName} resultEmitter cannot be null!!!")
        }
        // Each call sends one value and then completes the emitter, so one emitter carries a
        // single result.
        resultEmitter!!.onNext(data)
        // if result auto quit, Emitter cannot be call [onNext] any more.
        resultEmitter!!.onComplete()
    }
}
