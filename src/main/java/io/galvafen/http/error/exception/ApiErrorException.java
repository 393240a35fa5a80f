/*
 * A server error holding a message and a numeric code, made by ExceptionFactory.createApiError.
 */
package io.galvafen.http.error.exception;

import io.galvafen.utils.exception.BaseException;

/**
 * Http response error
 */
public class ApiErrorException extends BaseException {
    public ApiErrorException(String message, int code) {
        super(message, code);
    }
}
