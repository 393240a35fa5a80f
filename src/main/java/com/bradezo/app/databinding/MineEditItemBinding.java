/*
 * Abstract base for an editable text item. It holds one EditText and a ClearableTextItemViewModel
 * for a subclass to bind; the constructor only stores the view.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.ClearableTextItemViewModel;

public abstract class MineEditItemBinding extends ViewDataBinding {

    @Bindable
    protected ClearableTextItemViewModel mViewModel;

    @NonNull
    public final EditText textInput;

    // creation method.
    protected MineEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , EditText _textInput
            ) {
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.textInput = _textInput;
    }

}
