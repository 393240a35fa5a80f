package io.galvafen.rx

import android.app.Activity
import android.content.Intent

/**
 * Result code and data an activity started for result sent back.
 */
class ActivityResult(val resultCode: Int, private val data: Intent?) {
    fun isOk(): Boolean = resultCode == Activity.RESULT_OK

    fun getData(): Intent = data ?: Intent()
}
