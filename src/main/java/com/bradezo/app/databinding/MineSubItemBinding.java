/*
 * Abstract base for a button item. It holds a ButtonViewModel and the button TextView for a
 * subclass to bind.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel;

public abstract class MineSubItemBinding extends ViewDataBinding {

    @Bindable
    protected ButtonViewModel mViewModel;

    @NonNull
    public final TextView buttonText;

    // creation method.
    protected MineSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , TextView _buttonText
                    , TextView _subtitleText
            ) {
        // _localFieldCount sets how many observable slots the subclass can use with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.buttonText = _buttonText;
    }

}
