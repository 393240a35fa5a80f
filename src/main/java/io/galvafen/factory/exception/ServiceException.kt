/*
 * A checked exception with an error code and message; equality and hash use those two and the
 * runtime class, never the cause.
 */
package io.galvafen.factory.exception

/**
 * A service failed: errorCode and errorMsg say how.
 */
open class ServiceException(val errorCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a base one with the same code and message.
        if (other?.javaClass != javaClass) return false
        other as ServiceException
        return errorCode == other.errorCode && errorMsg == other.errorMsg
    }

    override fun hashCode(): Int = 31 * errorCode + errorMsg.hashCode()

    override fun toString(): String = "ServiceException(errorCode=$errorCode, errorMsg='$errorMsg')"
}
