package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these private fields directly under the snake_case keys. questionId has no
 * getter or setter here.
 */
data class AnswerRequest(
        @SerializedName("question_id")
        private var questionId: Int?
,
        @SerializedName("reply_content")
        private var replyContent: String?
,
        @SerializedName("reply_options")
        private var replyOptions: List<Int>?
) {
        fun getReplyContent(): String? {
                return replyContent
        }

        fun getReplyOptions(): List<Int>? {
                return replyOptions
        }

        fun setReplyContent(replyContent: String?) {
                this.replyContent = replyContent
        }

        fun setReplyOptions(replyOptions: List<Int>?) {
                this.replyOptions = replyOptions
        }
}
