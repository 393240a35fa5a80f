package com.bradezo.app;

/**
 * Property ids of the app's bindings. 0 ({@code _all}) means "every property changed"; each binding takes its
 * one variable under id 1 (see the bindings' setVariable).
 */
public class BR {
    public static final int _all = 0;
}
