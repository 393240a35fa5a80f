/*
 * Base for payment services whose pay call starts a payment and returns the result observable.
 */
package io.galvafen.pay.core

import io.galvafen.factory.service.ResultEmitterService

/**
 * Pay Service
 */
abstract class PayService<Result : PayResult<*>, ResultObservable> : ResultEmitterService<Result, ResultObservable>() {

    abstract fun pay(): ResultObservable

}
