package io.galvafen.viewmodel;

/**
 * Property ids of the view-model module's bindings. {@code viewModel} is 1, the id every binding of the app takes
 * its variable under, so the framework binds any layout with the same id.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
