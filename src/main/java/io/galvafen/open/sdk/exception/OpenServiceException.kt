/*
 * Exception that carries a channel string alongside the error code, message and cause passed to
 * ServiceException; equality and hashing combine the parent's values with the channel.
 */
package io.galvafen.open.sdk.exception

import io.galvafen.factory.exception.ServiceException

class OpenServiceException(private var channel: String, errorCode: Int, errorMsg: String, cause: Throwable? = null) : ServiceException(errorCode, errorMsg, cause) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals this
        // one.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as OpenServiceException

        if (channel != other.channel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenServiceException(channel='$channel')"
    }
}
