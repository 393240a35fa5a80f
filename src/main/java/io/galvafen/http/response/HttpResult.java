/*
 * Wraps one result value of type T; the setter returns this for chaining.
 */
package io.galvafen.http.response;

public class HttpResult<T> {
    T result;

    public T getResult() {
        return result;
    }

    public HttpResult<T> setResult(T result) {
        this.result = result;
        return this;
    }
}
