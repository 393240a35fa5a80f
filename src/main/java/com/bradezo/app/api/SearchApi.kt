/*
 * Declares a single Retrofit GET that searches by keyword and returns an Observable of the
 * results.
 */
package com.bradezo.app.api

import com.bradezo.app.http.response.SearchResultResponse
import io.galvafen.http.response.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    companion object {
        const val SEARCH = "search" //搜索
    }

    /**
     * Retrofit URL-encodes the keyword into the query, so "math" requests search?keyword=math.
     */
    @GET(SEARCH)
    fun search(@Query("keyword") keyword: String): Observable<HttpResponse<SearchResultResponse>>
}
