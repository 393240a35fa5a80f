package io.galvafen.http.error.exception;

import io.galvafen.utils.exception.BaseException;

/**
 * The server rejected the token: the user has to log in again.
 */
public class UnAuthorizedException extends BaseException {
    public UnAuthorizedException(String message, int code) {
        super(message, code);
    }
}
