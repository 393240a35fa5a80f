/*
 * Binds a learning-path row to a PathEntryItemVModel: an icon resource, a text from the value
 * field, and an EditText hint from the label field. Bits: 0x1 label field, 0x2 value field, 0x4
 * item, 0x8 full rebind. Each field is rebound only when its own bit, the item bit or the
 * full-rebind bit is set. The icon id is a plain int, not an observable, so it is reread only on a
 * new item or a full rebind.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;

public class LearnItemBindingImpl extends LearnItemBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;


    public LearnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root at 0 and the icon, text and input views at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LearnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids: 0 for the label field, 1 for the value
        // field, 2 for the item.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.inputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, which every mask in executeBindings contains.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is taken. Other ids return false.
        if (1 == variableId) {
            setLearnItem((com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLearnItem(@Nullable com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel LearnItem) {
        // The item is registered under local id 2. Null removes the old registration.
        updateRegistration(2, LearnItem);
        this.viewModel = LearnItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHintChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onLearnItemChanged((com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onHintChanged(androidx.databinding.ObservableField<String> HintObservableField, int fieldId) {
        // Local id 0 is registered to getLabel() in executeBindings. Only whole-object
        // notifications set bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<String> TitleObservableField, int fieldId) {
        // Local id 1 is registered to getValue(). Only whole-object notifications set bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLearnItemChanged(com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel LearnItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so updates during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelHint = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelHintGet = null;
        int viewModelIconResId = 0;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel learnItem = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full rebind, item or label. For example, setting the label field to "Name"
            // gives flags 0x1, so only this block runs and the input hint becomes "Name".
            if ((dirtyFlags & 0xdL) != 0) {
                if (learnItem != null) {
                    // read LearnItem.Label
                    viewModelHint = learnItem.getLabel();
                }
                // Re-registering on every read follows whichever label field the item returns, and
                // drops the listener when it is null.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read LearnItem.Label.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // 0xe is full rebind, item or value field.
            if ((dirtyFlags & 0xeL) != 0) {
                if (learnItem != null) {
                    // read LearnItem.Value
                    viewModelTitle = learnItem.getValue();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read LearnItem.Value.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xc is only full rebind or item, because the icon id has no observable to watch.
            if ((dirtyFlags & 0xcL) != 0) {


                if (learnItem != null) {
                    // read LearnItem.IconResId
                    viewModelIconResId = learnItem.getIconResId();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no item, the icon is set with resource id 0.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.setImageResource(this.iconView, viewModelIconResId);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The hint is set directly on the view rather than through a binding adapter.
            this.inputView.setHint(viewModelHintGet);
        }
    }
}
