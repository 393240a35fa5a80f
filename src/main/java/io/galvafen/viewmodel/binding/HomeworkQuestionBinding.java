package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the homework question page: the container the answer scroll is posted on. */
public abstract class HomeworkQuestionBinding extends ViewDataBinding {
    @NonNull
    public final View container;

    protected HomeworkQuestionBinding(Object bindingComponent, View root, int localFieldCount, View container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
