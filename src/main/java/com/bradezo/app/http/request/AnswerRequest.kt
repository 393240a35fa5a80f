package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these fields directly under the snake_case keys.
 */
data class AnswerRequest(
        @SerializedName("question_id")
        var questionId: Int?
,
        @SerializedName("reply_content")
        var replyContent: String?
,
        @SerializedName("reply_options")
        var replyOptions: List<Int>?
)
