package io.galvafen.utils.exception;

/**
 * Runtime exception carrying a message and an error code.
 */
public class BaseException extends RuntimeException {
    private final int code;

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
