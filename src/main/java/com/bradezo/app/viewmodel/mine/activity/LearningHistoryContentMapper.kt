/*
 * Reduces a paginated HTTP response to its content list, so the learning-history stream handles
 * only the entries.
 */
package com.bradezo.app.viewmodel.mine.activity

import com.bradezo.app.http.response.mine.LearningHistoryEntity
import io.galvafen.http.response.HttpPaginationDTO
import io.reactivex.functions.Function

object LearningHistoryContentMapper : Function<HttpPaginationDTO<List<LearningHistoryEntity>, Any>, List<LearningHistoryEntity>> {
    override fun apply(it: HttpPaginationDTO<List<LearningHistoryEntity>, Any>) = it.content
}
