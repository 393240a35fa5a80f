package com.bradezo.app

/** Purpose of an SMS code (the `type` of PhoneCodeRequest / CheckPhoneCodeRequest). */
enum class PhoneCodeType(val value: Int) {
    OTHER(1),
    COMPLETE(2),
    BIND_PHONE(3)
}
