package io.galvafen.factory.service

import io.galvafen.factory.result.ResultChannel
import io.galvafen.factory.result.ResultEmitterOwner
import io.reactivex.subjects.AsyncSubject

/**
 * 这是用来做结果Result 分发通信的服务
 */
open class ResultEmitterService<Result : Any, out Observer> : ResultChannel<AsyncSubject<Result>, Observer>,
    ResultEmitterOwner<Result>, ReleasableService {

    /**
     * Starts false; release() sets it.
     */
    override var isRelease: Boolean = false

    /**
     * 渠道的主体，首次使用时创建
     */
    override val resultSubject: AsyncSubject<Result> by lazy { AsyncSubject.create<Result>() }

    /**
     * sendResult goes to resultSubject unless another emitter is set
     */
    override var resultEmitter: AsyncSubject<Result>? = null
        get() = field ?: resultSubject


    /**
     * 这里给到的就是重写的 返回值
     * 所以将 resultSubject hide之后返回回去的
     * override 只做了类型的推到，没有其他任何操作
     */
    override val resultObserver: Observer by lazy { resultSubject.hide() as Observer }

}
