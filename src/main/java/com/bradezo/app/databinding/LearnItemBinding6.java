/*
 * Shows one course row in a learning path. setVariable stores a CourseItemVModel, mirrors it into
 * the inherited learnItem field and requests a rebind. executeBindings observes the title and
 * checked fields in slots 0 and 1, then writes the title and the selected state of the single text
 * view. A click on the root calls openWorkScene on whichever item is bound at that moment.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.learn.item.CourseItemVModel;

/**
 * Binding of layout item_learn_path_detail for a CourseItemVModel: the course name; a click opens the course.
 */
public class LearnItemBinding6 extends LearnItemBinding5 {
    @NonNull
    private final TextView titleText;

    @Nullable
    private CourseItemVModel mBound;
    /**
     * Starts true, so the row reports pending work before any item is set.
     */
    private boolean mDirty = true;

    public LearnItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root and the title text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LearnItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        titleText = (TextView) bindings[1];
        root.setOnClickListener(v -> {
            if (mBound != null) mBound.openWorkScene();
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) return false;
        mBound = (CourseItemVModel) variable;
        learnItem = mBound;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on either slot marks the whole row dirty; returning true asks the framework for
        // a rebind.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        CourseItemVModel vm = mBound;
        // With no item bound, the text view keeps whatever it showed before.
        if (vm == null) return;
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getChecked());
        titleText.setText(vm.getTitle().get());
        // The selected state drives any state-list background or text color the view has, marking
        // the checked course.
        titleText.setSelected(vm.getChecked().get());
    }
}
