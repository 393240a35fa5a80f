/*
 * Binds the home page layout, which nests the dialog_home_learn_follow_notify layout as a
 * FollowNotifyBinding. It forwards lifecycle owner, invalidation, pending checks and execution to
 * that nested binding. The dirty bits are 1 for a change to the included binding, 2 for a view
 * model change and 4 for a full rebind. Slot 0 observes the include and slot 1 observes the view
 * model. executeBindings clears this binding's flags and then runs the nested binding, so one pass
 * updates both.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bradezo.app.viewmodel.home.page.LearnRecordViewModel;

public class HomePageBinding extends ConstraintContentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so the binding reports pending work until its first pass. The
     * constructor's invalidateAll then narrows this to 4.
     */
    private long dirtyFlags = -1L;

    public HomePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void setViewModel(LearnRecordViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The nested binding runs in the same pass and applies its own dirty check, so it updates
        // only what changed inside it.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one has unapplied changes.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The include is invalidated too, so a full rebind also refreshes the nested views.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((FollowNotifyBinding) object, fieldId);
            case 1:
                return onChangeViewModel((LearnRecordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(FollowNotifyBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LearnRecordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any lifecycle-aware observation inside it
        // follows the same lifecycle as this page.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LearnRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // The include sits under slot 1 (the FrameLayout). Its root goes to bindings index 2 and
        // is built from the named layout. The size of 4 matches the count passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"dialog_home_learn_follow_notify"},
                new int[] {2},
                new int[] {R.layout.dialog_home_learn_follow_notify});
        sViewsWithIds = new SparseIntArray();
        // The bottom layout has only an id, so it gets fixed index 3.
        sViewsWithIds.put(R.id.bottom_layout, 3);
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 is the included binding and slot 1 is the view model.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (FollowNotifyBinding) bindings[2]
                , (LinearLayout) bindings[3]
                );
        (this).contentLayout.setTag(null);
        (this).containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
