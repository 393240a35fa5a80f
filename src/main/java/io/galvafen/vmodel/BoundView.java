package io.galvafen.vmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ActivityInterface;
import io.galvafen.library.ui.view.DialogViewInterface;

/**
 * The view interface ViewModelHelper hands to a view model: the binding of the inflated layout,
 * its context, the activity that context belongs to and, inside a dialog, the dialog.
 */
final class BoundView<B extends ViewDataBinding> implements ActivityInterface<B>, DialogViewInterface<B> {
    private final B binding;
    private final View root;
    private final Dialog dialog;

    BoundView(B binding, View root, Dialog dialog) {
        this.binding = binding;
        this.root = root;
        this.dialog = dialog;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Context getContext() {
        return root.getContext();
    }

    @Override
    public Activity getActivity() {
        Context context = root.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return dialog != null ? dialog.getOwnerActivity() : null;
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }
}
