package io.galvafen.utils.callback.common;

/**
 * A callback receiving one value; it may throw, callers decide what a failure means.
 */
public interface ParamCallback<T> {
    void call(T t) throws Exception;
}
