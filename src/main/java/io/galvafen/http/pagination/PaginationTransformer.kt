/*
 * Provides an RxJava transformer that copies the page, total, last and size of each paginated
 * response into a PageHandler's PageHelper. It then re-emits the response unchanged.
 */
package io.galvafen.http.pagination

import io.galvafen.http.response.HttpPaginationDTO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * 分页统一处理
 */
object PaginationTransformer {
    /**
     * 分页数据Transformer
     */
    private class PaginationObservableTransformer<T>(private val iPageHandler: PageHandler) :
        ObservableTransformer<HttpPaginationDTO<T, Any>, HttpPaginationDTO<T, Any>> {

        override fun apply(upstream: Observable<HttpPaginationDTO<T, Any>>): ObservableSource<HttpPaginationDTO<T, Any>> {
            // flatMap over a one-item just acts like a map with side effects. The setters run
            // before downstream receives the item, so subscribers already see the updated helper
            // state.
            return upstream.flatMap {
                val pagination = it.pagination
                iPageHandler.getPageHelper().setCurrentPage(pagination.page)
                iPageHandler.getPageHelper().setTotal(pagination.total)
                iPageHandler.getPageHelper().setLastPage(pagination.last)
                iPageHandler.getPageHelper().setPageSize(pagination.size)
                Observable.just(it)
            }
        }
    }

    /**
     * 分页数据Transformer
     */
    fun <T> pagination(iPageHandler: PageHandler): ObservableTransformer<HttpPaginationDTO<T, Any>, HttpPaginationDTO<T, Any>> {
        return PaginationObservableTransformer(iPageHandler)
    }
}
