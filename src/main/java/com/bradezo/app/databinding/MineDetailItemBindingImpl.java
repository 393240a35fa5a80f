/*
 * Binds an EditText to an EmptyTextVModel's text field in both directions. setViewModel stores the
 * model, observes it in slot 1 and requests a rebind. executeBindings then observes the text field
 * in slot 0, pushes its value into the EditText and, on a full rebind, attaches textWatcher.
 * Typing runs textWatcher, which writes into the field; that change comes back through
 * onFieldChange as bit 0x1, and the next pass sets the same text again, which the adapter skips.
 * Dirty bits are read and cleared together under the binding's lock.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.mine.item.EmptyTextVModel;

/**
 * Binding of layout mine_detail_item: the EditText and an EmptyTextVModel's text, two-way.
 * Dirty bits: 0x1 text, 0x2 view model, 0x4 full rebind.
 */
public class MineDetailItemBindingImpl extends MineDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final EditText textInput;
    /**
     * -1 has every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /** Writes the typed text back into the view model's text field. */
    private final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String typed = TextViewBindingAdapter.getTextString(textInput);
            // The model is read when the text changes, so typing after a model swap goes to the
            // new model.
            EmptyTextVModel vModel = viewModel;
            // With no model or no text field, the typed text stays only in the view.
            if (vModel != null && vModel.getText() != null) {
                vModel.getText().set(typed);
            }
        }
    };

    public MineDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MineDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the text field and slot 1 for the view model.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.textInput = (EditText) bindings[1];
        this.textInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((EmptyTextVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EmptyTextVModel value) {
        // Slot 1 follows the model itself, so a whole-object change there sets 0x2.
        updateRegistration(1, value);
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes from slot 0 or 1 count; for example, slot 0 sets 0x1, slot 1
        // sets 0x2, and slot 0 with a single-property id returns false.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyTextVModel vModel = this.viewModel;
        String text = null;
        // Any of the three bits re-reads the text; a new model (0x2) also moves the slot 0
        // registration to that model's field.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> textField = vModel != null ? vModel.getText() : null;
            // A null field drops the slot 0 observer, and the EditText then receives null text.
            updateRegistration(0, textField);
            if (textField != null) {
                text = textField.get();
            }
            // setText skips identical text, so the round trip through the watcher does not loop.
            TextViewBindingAdapter.setText(this.textInput, text);
        }
        // Only a full rebind installs the watcher, which happens in the constructor and on any
        // later invalidateAll; the three plain listeners are left null.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textWatcher);
        }
    }
}
