/*
 * Parses the brace-wrapped, comma-separated text returned by the Alipay SDK into a numeric status,
 * a memo and a result string, keeping the raw text as the basis of equality and hashing.
 */
package io.galvafen.pay.alipay

import io.galvafen.log.Logger
import io.galvafen.pay.core.PayOrderInfo
import io.galvafen.utils.util.isNumber

/**
 * AliPay OrderInfo
 */
class AliPayOrderInfo(private var rawResult: String) : PayOrderInfo() {

    /**
     * 返回码标识
     */
    private var resultStatus: Int = 0

    /**
     * 错误信息
     */
    private var memo: String? = null

    /**
     * 支付结果
     */
    private var result: String? = null

    init {
        var memo = rawResult.replace("{", "")
        memo = memo.replace("}", "")
        // Braces are stripped before splitting, so "{resultStatus=9000, memo=, result=x}" yields
        // the items "resultStatus=9000", " memo=" and " result=x", which are trimmed below.
        val items = memo.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        for (item in items) {
            val content = item.trim { it <= ' ' }
            if (content.startsWith("resultStatus")) {
                val value = extractField(content, "resultStatus")
                // A non-numeric status is logged and leaves resultStatus at its default of 0.
                if (value.isNumber()) {
                    resultStatus = value.toInt()
                } else {
                    Logger.e("AliPayOrderInfo resultStatus is not Integer")
                }
            }
            // Matching on "result=" keeps the resultStatus item, which also starts with "result",
            // out of this branch.
            if (content.startsWith("result=")) {
                result = extractField(content, "result")
            }
            if (content.startsWith("memo")) {
                this.memo = extractField(content, "memo")
            }
        }
    }

    fun getMemo() = memo

    fun getResultStatus() = resultStatus

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"


    /**
     * 提取内容
     */
    private fun extractField(content: String, memo: String): String {
        // Returns everything after the first "name=": for content "memo=ok" and name "memo", the
        // flag has length 5 and indexOf gives 0, so the substring starts at 5 and yields "ok".
        val startFlag = "$memo="
        val startIndex = content.indexOf(startFlag) + startFlag.length
        return content.substring(startIndex, content.length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other is AliPayOrderInfo) {
            val that = other as AliPayOrderInfo
            if (this.rawResult == that.rawResult) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return rawResult.hashCode()
    }

}
