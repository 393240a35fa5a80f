package io.galvafen.factory.result

/**
 * 结果渠道
 *
 * 通过这个接口提供渠道， 将结果放在 渠道里面，其他地方可以从这里取出去。
 */
interface ResultChannel<out Subject, out Observer> {
    /**
     * 渠道的主体，用来发送结果用的，关心的只有办理人， 只关心发送
     */
    val resultSubject: Subject

    /**
     * 渠道的观察者， 只关心取出结果，请不要让其他人可以发送数据进来。
     */
    val resultObserver: Observer
}
