package io.galvafen.pay.wxpay.entity

import io.galvafen.pay.core.PayOrderInfo

/**
 * A WeChat Pay order as the server signed it.
 */
class WXPayOrderInfo : PayOrderInfo() {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var packageName: String? = null
    var sign: String? = null
}
