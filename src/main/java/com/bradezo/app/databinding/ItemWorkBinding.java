package com.bradezo.app.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.viewmodel.mine.item.task.SpacerViewModel;

/**
 * Base of a spacer row; it has no views of its own.
 */
public abstract class ItemWorkBinding extends ViewDataBinding {

    @Bindable
    protected SpacerViewModel mViewModel;

    protected ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
