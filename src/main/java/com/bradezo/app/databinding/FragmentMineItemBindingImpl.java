package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.mine.item.FeedbackItemViewModel;

/**
 * Binding of layout item_feedback_record: the feedback's text, date and status (answered or not, set by the view
 * model on attach) follow its observable fields; the container include_recycler takes the image grid.
 * Dirty bits: 0x1 view model, 0x2 title, 0x4 status, 0x8 date, 0x10 full rebind.
 */
public class FragmentMineItemBindingImpl extends FragmentMineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_recycler, 1);
        sViewsWithIds.put(R.id.text_subtitle, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_date, 4);
    }

    @NonNull
    private final TextView textTitle;
    @NonNull
    private final TextView textDate;

    private long mDirtyFlags = -1L;

    public FragmentMineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots: 0 view model, 1 title, 2 status, 3 date.
        super(bindingComponent, root, 4, (FrameLayout) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.textTitle = (TextView) bindings[3];
        this.textDate = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((FeedbackItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FeedbackItemViewModel value) {
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // slot n sets bit 1 << n: 0x1 view model, 0x2 title, 0x4 status, 0x8 date
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackItemViewModel viewModel = mViewModel;
        // 0x13 = title | view model | full rebind; the same rule with 0x4 for status and 0x8 for date.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(1, title);
            TextViewBindingAdapter.setText(textTitle, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> status = viewModel != null ? viewModel.getStatus() : null;
            updateRegistration(2, status);
            TextViewBindingAdapter.setText(textSubtitle, status != null ? status.get() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> date = viewModel != null ? viewModel.getDate() : null;
            updateRegistration(3, date);
            TextViewBindingAdapter.setText(textDate, date != null ? date.get() : null);
        }
    }
}
