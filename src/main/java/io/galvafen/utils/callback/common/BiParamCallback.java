package io.galvafen.utils.callback.common;

/**
 * A callback receiving two values.
 */
public interface BiParamCallback<A, B> {
    void call(A a, B b);
}
