package io.galvafen.http.error.exception;

import io.galvafen.utils.exception.BaseException;

/**
 * The request could not reach the server.
 */
public class NetWorkException extends BaseException {
    public NetWorkException(String message, int code) {
        super(message, code);
    }
}
