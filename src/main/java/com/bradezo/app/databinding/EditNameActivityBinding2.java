/*
 * Binds an edit-name screen to EditNameActivityViewModel. The EditText shows the user-name field
 * and writes edits back to it. The avatar view receives the complete-enabled flag and a click that
 * clears the name. Observed objects set bits in mDirtyFlags under a lock, and executeBindings
 * reads and clears them, touching only the views whose bits are set: 1 for the name field, 2 for
 * the enabled flag, 4 for a new or changed view model and 8 for a full refresh.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.EditNameActivityViewModel;

public class EditNameActivityBinding2 extends EditNameActivityBinding implements ClickCallbackListener.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    private InverseBindingListener nameWatcher;
    private final EditText nameEdit;
    private final LinearLayout rootLayout;

    // Views that have an id but no binding expression, mapped to their binding index
    static {
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.edit_name_layout, 4);
    }

    public EditNameActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 5 slots: 0 the root LinearLayout, 1 the EditText, 2 the avatar
        // ImageView, and 3 and 4 the id-only views from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only one click callback exists (id 1, on the avatar), so sourceId is not checked, and a null
     * view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EditNameActivityViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.clearUserName();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String name;
        boolean enabled;
        // Copying and zeroing the flags under the lock means a change that arrives during the view
        // updates sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditNameActivityViewModel viewModel = this.mViewModel;
        // Mask 15 is any bit. Mask 13 is bits 1, 4 and 8, which can change the name, and mask 14
        // is bits 2, 4 and 8, which can change the flag. Example: a name change alone leaves dirty
        // at 1, so 1 & 13 reads and sets the name while 1 & 14 is 0 and the flag is left alone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> name2 = viewModel != null ? viewModel.getUserName() : null;
                // Slot 0 follows whichever field the current view model returns, and a null model
                // or field passes null text to the EditText.
                updateRegistration(0, name2);
                if (name2 != null) {
                    name = name2.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean enabled2 = viewModel != null ? viewModel.getCompleteEnabled() : null;
                updateRegistration(1, enabled2);
                if (enabled2 != null) {
                    enabled = enabled2.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
            name = null;
        }
        if ((dirtyFlags & 14) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.mAvatar, enabled);
        }
        // The click listener never changes, so it is attached only on a full refresh (bit 8) and
        // not when the view model is swapped.
        if ((dirtyFlags & 8) != 0) {
            this.mAvatar.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, name);
        }
        // Mask 12 is bits 4 and 8. The view model goes in the adapter's after-text-changed slot,
        // so it gets afterTextChanged calls as well as the write-back through nameWatcher.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, viewModel, this.nameWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 8 alone is enough, because masks 13, 14, 12 and 8 all include it, so the next pass
        // rebuilds every view.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 is the name field, 1 the enabled flag and
        // 2 the view model, and any other slot is ignored.
        if (localFieldId == 0) {
            return onNameChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onViewModelChanged((EditNameActivityViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((EditNameActivityViewModel) variable);
        return true;
    }

    public void setViewModel(EditNameActivityViewModel viewModel) {
        // The slot-2 observer is moved to the new model before it is stored, so notifications from
        // the old model stop marking this binding dirty.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private EditNameActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2), and bindings 4, 3 and 2 are handed to
        // the base class.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[4], (FrameLayout) bindings[3], (ImageView) bindings[2]);
        // Writes the edited text back into the view model's name field
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String nameText = TextViewBindingAdapter.getTextString(EditNameActivityBinding2.this.nameEdit);
                EditNameActivityViewModel viewModel = EditNameActivityBinding2.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> name = viewModel.getUserName();
                    if (name != null) {
                        name.set(nameText);
                    }
                }
            }
        };
        // -1 marks every bit, but invalidateAll at the end replaces it with 8.
        this.mDirtyFlags = -1;
        this.mAvatar.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    private boolean onNameChanged(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks bit 1, and other property ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onEnabledChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onViewModelChanged(EditNameActivityViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
