/*
 * String keys that name Rx bus events: data transfer and account logout.
 */
package com.bradezo.app.bean

object ConstantEvent {
    /**
     * Rx Bus事件传输
     * **/
    const val RX_EVENT_DATA = "rx_event_data"
    /**
     * 登出账号
     * **/
    const val RX_EVENT_LOGOUT_ACCOUNT = "rx_event_logout_account"
}
