package io.galvafen.factory.service

/**
 * A service that can be released once its work is done; a released service is not used again.
 */
interface ReleasableService {
    var isRelease: Boolean

    fun release() {
        isRelease = true
    }
}
