/*
 * Binds the complete-info screen to a UserPositionVModel. Six observable string fields drive six
 * text views, and typing in the first four is written back through InverseBindingListeners. Five
 * views forward clicks to view-model methods. Setters and field changes only OR bits into
 * mDirtyFlags under the instance lock; executeBindings takes and clears them and reapplies just
 * the affected views. Text watchers and click listeners are attached only on a full rebind (0x80),
 * so that pass must run before typing or clicks reach the view model.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.mine.activity.UserPositionVModel;

/**
 * Binding of layout activity_complete_info (UserPositionVModel): phone (binding_1), code (binding_2), name (binding_3)
 * and remark (editText) both ways; position (binding_4, click choosePosition) and countdown (binding_5, click
 * requestCode) one way; binding_6 submitCode, binding_7 skipToHome, binding_8 close. Local fields 0-5: phone, code,
 * name, remark, positionName, countdownText; dirty bit 1 << field, 0x40 view model, 0x80 full rebind.
 */
public class CompleteInfoActivityBinding extends EditScrollBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.bradezo.app.R.id.edit_text, 9);
    }

    /**
     * Slots 1-8 hold the tagged views from mapBindings; index 0 stays null, and view(field) and
     * onClick index from 1.
     */
    private final TextView[] texts = new TextView[9];
    private long mDirtyFlags = -1L;

    public CompleteInfoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CompleteInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observer slots, one per ObservableField. bindings[9] is the edit_text view
        // found by id, and bindings[0] is the scroll root.
        super(bindingComponent, root, 6, (EditText) bindings[9], (NestedScrollView) bindings[0]);
        for (int i = 1; i < 9; i++) {
            texts[i] = (TextView) bindings[i];
            texts[i].setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The two-way fields in slot order 0-3 (phone, code, name, remark) and the one-way ones 4-5. */
    private ObservableField<?>[] fields(UserPositionVModel vm) {
        return new ObservableField<?>[]{vm.getPhone(), vm.getCode(), vm.getName(), vm.getRemark(),
                vm.getPositionName(), vm.getCountdownText()};
    }

    private TextView view(int field) {
        // Maps a field slot to its view: 0-2 go to texts[1]-texts[3], 3 to the inherited editText,
        // and 4 and 5 to texts[4] and texts[5]. For example, name (2) lands on texts[3].
        return field == 3 ? editText : field == 4 ? texts[4] : field == 5 ? texts[5] : texts[field + 1];
    }

    private InverseBindingListener typed(final int field) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the view model when the text changes, not when the listener is built, so a
                // later setViewModel is picked up; with no view model the typed text is dropped.
                UserPositionVModel vm = viewModel;
                if (vm != null) {
                    @SuppressWarnings("unchecked")
                    ObservableField<String> f = (ObservableField<String>) fields(vm)[field];
                    f.set(TextViewBindingAdapter.getTextString(view(field)));
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        UserPositionVModel vm = viewModel;
        if (vm == null) return;
        if (v == texts[4]) vm.choosePosition();
        else if (v == texts[5]) vm.requestCode();
        else if (v == texts[6]) vm.submitCode();
        else if (v == texts[7]) vm.skipToHome();
        else if (v == texts[8]) vm.close();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xff marks all six fields, the view-model bit and the full-rebind bit, so the next
            // pass rewrites every view and attaches listeners.
            mDirtyFlags = 0xffL;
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
            setViewModel((UserPositionVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable UserPositionVModel value) {
        this.viewModel = value;
        synchronized (this) {
            // The view model itself gets no observer here; only its six fields are registered, in
            // executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot n maps straight to bit 1 << n, so a change to remark (slot 3) sets 0x8 and
                // rebinds only that view. Changes announced under a single property id rather than
                // BR._all are ignored.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPositionVModel vm = viewModel;
        // With no view model the array is all null, so each dirty slot is unregistered and its
        // view cleared.
        ObservableField<?>[] fields = vm == null ? new ObservableField<?>[6] : fields(vm);
        for (int i = 0; i < 6; i++) {
            // A field is refreshed when its own bit is set, or when the view-model or full-rebind
            // bit (0xc0) is set. Re-registering moves the observer to the current field instance.
            if ((dirtyFlags & (0xc0L | (1L << i))) != 0) {
                updateRegistration(i, fields[i]);
                Object value = fields[i] == null ? null : fields[i].get();
                TextViewBindingAdapter.setText(view(i), value == null ? null : value.toString());
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            for (int i = 0; i < 4; i++) {
                TextViewBindingAdapter.setTextWatcher(view(i), null, null, null, typed(i));
            }
            // texts[4] to texts[8] are the five click targets that onClick dispatches.
            for (int i = 4; i < 9; i++) texts[i].setOnClickListener(this);
        }
    }
}
