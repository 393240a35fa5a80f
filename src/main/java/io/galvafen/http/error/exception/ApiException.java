/*
 * The same message-and-code exception, used as the type that
 * HttpConfig.Builder.setApiErrorCallback takes.
 */
package io.galvafen.http.error.exception;

import io.galvafen.utils.exception.BaseException;

/**
 * Http response error
 */
public class ApiException extends BaseException {
    public ApiException(String message, int code) {
        super(message, code);
    }
}
