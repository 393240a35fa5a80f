package io.galvafen.wechat.share

import android.graphics.Bitmap

/**
 * What to share to WeChat: an image, or a web page (url, icon, title, description).
 * type 0 shares to a chat, 1 to Moments.
 */
class WXShareModel private constructor(
    val type: Int,
    val image: Bitmap?,
    val url: String?,
    val icon: Bitmap?,
    val title: String?,
    val description: String?
) {
    companion object {
        @JvmStatic
        fun image(type: Int, image: Bitmap) = WXShareModel(type, image, null, null, null, null)

        @JvmStatic
        fun webPage(type: Int, url: String?, icon: Bitmap?, title: String?, description: String?) =
            WXShareModel(type, null, url, icon, title, description)
    }
}
