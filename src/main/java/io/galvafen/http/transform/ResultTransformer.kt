/*
 * Turns an HttpResponse into an HttpResult that carries the same data.
 */
package io.galvafen.http.transform

import io.galvafen.http.response.HttpResponse
import io.galvafen.http.response.HttpResult
import io.galvafen.http.transform2.BaseResponseTransformer

/**
 * HttpResponse 转换HttpResult
 */
abstract class ResultTransformer<T> : BaseResponseTransformer<HttpResponse<T>, HttpResult<T>>() {

    override fun extractData(tHttpResponse: HttpResponse<T>): HttpResult<T> {
        // Only data is copied; the other HttpResponse fields are not carried over.
        return HttpResult<T>().setResult(tHttpResponse.data)
    }

}
