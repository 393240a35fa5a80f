package io.galvafen.pay.wxpay

/**
 * WeChat Pay for VIP orders.
 */
class VipWxPayServiceFactory(appId: String) : WXPayMethod(appId)
