package io.galvafen.library.ui.view;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

/**
 * A view interface whose view lives in an activity.
 */
public interface ActivityInterface<B extends ViewDataBinding> extends ViewInterface<B> {
    Activity getActivity();
}
