/*
 * Gives callers the action endpoints as RxJava streams of plain payloads. Each public method calls
 * the matching ActionApi method on the proxy and passes the Observable<HttpResponse<T>> through
 * ResponseErrorParser. It then maps each emitted HttpResult<T> to its result with a one-line
 * extractor object. The nested proxy implements ActionApi by forwarding every call to the service
 * that getApiService() returns for the class named in getApiClass().
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.api.ActionApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.response.ActionResponse
import com.bradezo.app.http.response.FinishedActionResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable

/**
 * Declared as an object, so one instance is created on first access and no get() is needed. createApiServiceProxy()
 * still builds a new proxy on each call.
 */
object ActionApiServiceImpl : io.galvafen.http.base.BaseApiServiceImpl<ActionApiServiceImpl.ActionApiServiceProxy>() {

    override fun createApiServiceProxy(): ActionApiServiceProxy {
        return ActionApiServiceProxy()
    }

    /**
     * The id argument is passed to the endpoint as its storeId parameter.
     */
    fun fetchFinishedActions(id: Int): Observable<FinishedActionResponse> {
        return apiServiceProxy
                .getFinishedActionList(id)
                .compose(ResponseErrorParser())
                .map(ExtractFinishedActions)
    }

    /**
     * Emits the list of ints carried in the markDone result, after ResponseErrorParser has run on
     * the response.
     */
    fun markItemsDone(id: Int): Observable<List<Int>> {
        return apiServiceProxy
                .markDone(id)
                .compose(ResponseErrorParser())
                .map(ExtractMarkDoneIds)
    }

    fun fetchActionList(id: Int): Observable<List<ActionResponse>> {
        return apiServiceProxy
                .getActionList(id)
                .compose(ResponseErrorParser())
                .map(ExtractActionList)
    }

    /**
     * Every override here is a one-line delegation. A new ActionApi method needs an override here
     * and a public wrapper with its own extractor in the outer object.
     */
    class ActionApiServiceProxy : io.galvafen.http.base.BaseApiServiceProxy<ActionApi>(), ActionApi {
        override fun getApiClass(): Class<ActionApi> {
            return ActionApi::class.java
        }

        override fun getFinishedActionList(storeId: Int): Observable<HttpResponse<FinishedActionResponse>> {
            return getApiService().getFinishedActionList(storeId)
        }

        override fun markDone(id: Int): Observable<HttpResponse<List<Int>>> {
            return getApiService().markDone(id)
        }

        override fun getActionList(id: Int): Observable<HttpResponse<List<ActionResponse>>> {
            return getApiService().getActionList(id)
        }
    }
}
