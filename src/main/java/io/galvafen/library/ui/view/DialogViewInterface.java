package io.galvafen.library.ui.view;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

/**
 * A view interface whose view lives in a dialog.
 */
public interface DialogViewInterface<B extends ViewDataBinding> extends ViewInterface<B> {
    Dialog getDialog();
}
