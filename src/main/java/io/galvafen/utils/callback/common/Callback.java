package io.galvafen.utils.callback.common;

/**
 * A callback without parameters.
 */
public interface Callback {
    void call();
}
