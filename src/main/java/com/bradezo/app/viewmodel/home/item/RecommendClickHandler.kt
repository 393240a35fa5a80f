/*
 * Click callback for a recommend card that opens LearnWorkSceneActivity with the response's
 * studyId. It takes the context from the card given at construction, not from the item passed to
 * call.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.http.response.HomeRecommendResponse
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import org.jetbrains.anko.startActivity

class RecommendClickHandler(
    private val card: ClickableCardItem,
    private val response: HomeRecommendResponse
) : io.galvafen.utils.callback.common.ParamCallback<ClickableCardItem> {
    override fun call(item: ClickableCardItem) {
        card.context.startActivity<LearnWorkSceneActivity>("data" to response.studyId)
    }
}
