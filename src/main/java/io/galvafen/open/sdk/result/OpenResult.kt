package io.galvafen.open.sdk.result

/**
 * What an open-platform call (share, login) answered: the channel, a message, a code
 * (0 done, 2 failed, other: see the message) and the data it was about.
 */
class OpenResult<T>(val channel: String, val message: String, val code: Int, val data: T? = null) {

    override fun toString(): String = "OpenResult(channel='$channel', message='$message', code=$code)"

    companion object {
        const val CODE_FAILURE = 2
    }
}
