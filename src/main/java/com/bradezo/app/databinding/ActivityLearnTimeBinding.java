/*
 * Binds activity_learn_time to a LearnTimeActivityVModel and shows four of its
 * ObservableField<String> values in text views. The view model sits in observed slot 0 and the
 * four fields in slots 1 to 4. onFieldChange turns a change in slot n into dirty bit 1<<n, and
 * executeBindings resets only the text views whose mask holds that bit, the view-model bit 0x1 or
 * the full-rebind bit 0x20. bindText registers each field again on every pass, so a replaced field
 * object is observed in place of the old one.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.mine.activity.LearnTimeActivityVModel;

/**
 * Binding of layout activity_learn_time: the views LearnTimeActivityBinding names, found by id. Shows the user's
 * name, the day of most learning, the total minutes and the most minutes in one day, each following its field.
 * Dirty bits: 0x1 view model, 0x2 name, 0x4 latestLearnDate, 0x8 totalMinutes, 0x10 todayMinutes, 0x20 full rebind.
 */
public class ActivityLearnTimeBinding extends LearnTimeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The array order gives the bindings indexes 1 to 7, matching the casts in the
        // constructor; index 0 is the root, which is why mapBindings is asked for 8 entries.
        int[] ids = {R.id.container, R.id.title_view, R.id.title_text_view, R.id.hour_text_view, R.id.hour_view, R.id.minute_text_view, R.id.minute_view};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    @NonNull
    private final TextView titleTextView;
    private long mDirtyFlags = -1L;

    public ActivityLearnTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLearnTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed objects: the view model, then its name, latestLearnDate, totalMinutes and todayMinutes.
        super(bindingComponent, root, 5, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // bindings[3] is the view with id title_text_view; it shows the name.
        this.titleTextView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setViewModel((LearnTimeActivityVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LearnTimeActivityVModel value) {
        updateRegistration(0, value);
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0, the value of BR._all) in slots 0 to 4 count;
        // anything else returns false and leaves the flags unchanged.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Example: a change to totalMinutes in slot 3 sets 1<<3 = 0x8, which only the 0x29
            // mask below includes, so just hourView is reset.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a bit set while this pass runs is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnTimeActivityVModel vm = this.viewModel;
        // 0x23 = view model 0x1 + name 0x2 + full rebind 0x20.
        if ((dirtyFlags & 0x23L) != 0) {
            bindText(1, vm != null ? vm.getName() : null, titleTextView);
        }
        // 0x25 = view model 0x1 + latestLearnDate 0x4 + full rebind 0x20; the date is shown in
        // titleView.
        if ((dirtyFlags & 0x25L) != 0) {
            bindText(2, vm != null ? vm.getLatestLearnDate() : null, titleView);
        }
        // 0x29 = 0x1 + totalMinutes 0x8 + 0x20; shown in hourView.
        if ((dirtyFlags & 0x29L) != 0) {
            bindText(3, vm != null ? vm.getTotalMinutes() : null, hourView);
        }
        // 0x31 = 0x1 + todayMinutes 0x10 + 0x20; shown in minuteView.
        if ((dirtyFlags & 0x31L) != 0) {
            bindText(4, vm != null ? vm.getTodayMinutes() : null, minuteView);
        }
    }

    /** Follows the field in slot [localFieldId] and shows its value (null with no field). */
    private void bindText(int localFieldId, @Nullable ObservableField<String> field, TextView view) {
        // Registering the field, or null when there is no view model, routes later changes to that
        // field through this slot to onFieldChange.
        updateRegistration(localFieldId, field);
        TextViewBindingAdapter.setText(view, field != null ? field.get() : null);
    }
}
