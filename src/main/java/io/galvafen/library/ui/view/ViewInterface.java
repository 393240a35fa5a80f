package io.galvafen.library.ui.view;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * What a view model sees of the view it is bound to: the binding of its layout (null when the
 * layout has no binding class), the context the view lives in and the activity of that context.
 */
public interface ViewInterface<B extends ViewDataBinding> {
    B getBinding();

    Context getContext();

    Activity getActivity();
}
