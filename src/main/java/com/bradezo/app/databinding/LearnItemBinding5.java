/*
 * Abstract base for a course item binding: it holds a @Bindable CourseItemVModel in learnItem and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.CourseItemVModel;

public abstract class LearnItemBinding5 extends ViewDataBinding {
    @Bindable
    protected CourseItemVModel learnItem;

    protected LearnItemBinding5(Object _bindingComponent, View _root,
                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
