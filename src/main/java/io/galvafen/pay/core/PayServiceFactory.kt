/*
 * Factory base whose execute obtains a service through asService from an activity and parameter
 * and immediately calls pay on it, returning the result observable.
 */
package io.galvafen.pay.core

import android.app.Activity
import io.galvafen.factory.base.ServiceFactory

/**
 * Pay Service Factory
 */
abstract class PayServiceFactory<Param, Result : PayResult<out PayOrderInfo>, ResultObservable,
        Service : PayService<Result, ResultObservable>, Provider : PayServiceProvider<Service>>
    : ServiceFactory<Param, Result, ResultObservable, Service, Provider>() {

    fun execute(activity: Activity, param: Param?): ResultObservable {
        return asService(activity, param as Param).pay()
    }
}
