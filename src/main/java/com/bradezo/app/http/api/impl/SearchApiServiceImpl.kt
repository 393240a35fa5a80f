/*
 * Wraps the SearchApi search endpoint. search2 sends the keyword through the proxy and passes the
 * response through ResponseErrorParser. ExtractSearchResult then maps each HttpResult to its
 * SearchResultResponse.
 */
package com.bradezo.app.http.api.impl

import com.bradezo.app.api.SearchApi
import com.bradezo.app.http.error.ResponseErrorParser
import com.bradezo.app.http.response.SearchResultResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable

/**
 * Private constructor; callers use get(). createApiServiceProxy() builds a fresh proxy on each call.
 */
class SearchApiServiceImpl private constructor() : io.galvafen.http.base.BaseApiServiceImpl<SearchApiServiceImpl.SearchApiServiceProxy>() {
    override fun createApiServiceProxy(): SearchApiServiceProxy {
        return SearchApiServiceProxy()
    }

    fun search2(keyword: String): Observable<SearchResultResponse> {
        return apiServiceProxy
                .search(keyword)
                .compose(ResponseErrorParser())
                .map(ExtractSearchResult)
    }

    /**
     * Forwards search to the SearchApi service that getApiService() gives for the class returned
     * by getApiClass().
     */
    class SearchApiServiceProxy : io.galvafen.http.base.BaseApiServiceProxy<SearchApi>(), SearchApi {

        override fun getApiClass(): Class<SearchApi> {
            return SearchApi::class.java
        }

        override fun search(keyword: String): Observable<HttpResponse<SearchResultResponse>> {
            return getApiService().search(keyword)
        }
    }

    companion object {
        /**
         * Created on the first get() and returned unchanged by every later call.
         */
        private val INSTANCE by lazy { SearchApiServiceImpl() }

        fun get(): SearchApiServiceImpl {
            return INSTANCE
        }
    }
}
