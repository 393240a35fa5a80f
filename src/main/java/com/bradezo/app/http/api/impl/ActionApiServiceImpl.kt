package com.bradezo.app.http.api.impl

import com.bradezo.app.api.ActionApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.response.ActionResponse
import com.bradezo.app.http.response.FinishedActionResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.l

/**
 * Declared as an object, so one instance is created on first access and no get() is needed. a()
 * still builds a new proxy on each call.
 */
object ActionApiServiceImpl : io.galvafen.http.b.a<ActionApiServiceImpl.ActionApiServiceProxy>() {

    override fun a(): ActionApiServiceProxy {
        return ActionApiServiceProxy()
    }

    /**
     * This id is forwarded as the storeId argument of getFinishedActionList.
     */
    fun fetchFinishedActions(id: Int): l<FinishedActionResponse> {
        return apiServiceProxy
                .getFinishedActionList(id)
                .compose(ResponseErrorParser())
                .map(ExtractFinishedActions)
    }

    /**
     * ResponseErrorParser runs before the extractor in each pipeline, because the extractors
     * accept HttpResult rather than the raw HttpResponse.
     */
    fun markItemsDone(id: Int): l<List<Int>> {
        return apiServiceProxy
                .markDone(id)
                .compose(ResponseErrorParser())
                .map(ExtractMarkDoneIds)
    }

    fun fetchActionList(id: Int): l<List<ActionResponse>> {
        return apiServiceProxy
                .getActionList(id)
                .compose(ResponseErrorParser())
                .map(ExtractActionList)
    }

    /**
     * Overrides forward arguments unchanged; their types must match ActionApi.
     */
    class ActionApiServiceProxy : io.galvafen.http.b.b<ActionApi>(), ActionApi {
        override fun b(): Class<ActionApi> {
            return ActionApi::class.java
        }

        override fun getFinishedActionList(storeId: Int): l<HttpResponse<FinishedActionResponse>> {
            return a().getFinishedActionList(storeId)
        }

        override fun markDone(id: Int): l<HttpResponse<List<Int>>> {
            return a().markDone(id)
        }

        override fun getActionList(id: Int): l<HttpResponse<List<ActionResponse>>> {
            return a().getActionList(id)
        }
    }
}
