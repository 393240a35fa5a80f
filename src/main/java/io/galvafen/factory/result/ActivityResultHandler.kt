/*
 * Declares one callback taking a request code, result code and optional Intent.
 */
package io.galvafen.factory.result

import android.content.Intent

/**
 * 渠道添加结果的接口
 */
interface ActivityResultHandler {
    fun registerActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
