package io.galvafen.wechat.service

import io.galvafen.pay.wxpay.WXPayMethod

/**
 * WeChat Pay registered by the WeChat module.
 */
class WxPayServiceFactory(appId: String) : WXPayMethod(appId)
