/*
 * Abstract base for an item binding that holds a @Bindable AssignmentViewModel in mineItemX and
 * forwards its component, root and field count to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.AssignmentViewModel;

public abstract class MineItemXBinding extends ViewDataBinding {

    @Bindable
    protected AssignmentViewModel mineItemX;

    protected MineItemXBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
