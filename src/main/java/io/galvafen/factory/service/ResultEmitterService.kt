package io.galvafen.factory.service

import io.galvafen.factory.result.ResultChannel
import io.reactivex.subjects.c

/**
 * 这是用来做结果Result 分发通信的服务
 */
open class ResultEmitterService<Result, out Observer> : ResultChannel<c<Result>, Observer>,
    ReleasableService {

    /**
     * Starts false; nothing in this class ever sets it.
     */
    override var isRelease: Boolean = false

    /**
     * 渠道的主体，首次使用时创建
     */
    override val resultSubject: c<Result> by lazy { c.create<Result>() }


    /**
     * 这里给到的就是重写的 返回值
     * 所以将 resultSubject hide之后返回回去的
     * override 只做了类型的推到，没有其他任何操作
     */
    override val resultObserver: Observer by lazy { resultSubject.hide() as Observer }

}
