package io.galvafen.library.ui.view;

import androidx.databinding.ViewDataBinding;

/**
 * A view interface whose view lives in an activity (a screen's view model).
 */
public interface ActivityInterface<B extends ViewDataBinding> extends ViewInterface<B> {
}
