/*
 * Writes the view model's name and description observables into the two text views, updating only
 * the view whose source changed. The view model, name and description are watched at local slots
 * 2, 0 and 1. onFieldChange turns a slot straight into its bit by shifting 1 left by the slot
 * number. executeBindings takes and clears the bits under the lock. It then runs the name block
 * when the bits cover the name, the view model or a full rebind, and the description block on the
 * same terms for the description, re-registering each observable it reads.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel;

/**
 * Binding of layout item_x_title for a LabelSummaryViewModel: the label's name and description.
 * Dirty bits: 0x1 name, 0x2 description, 0x4 view model, 0x8 full rebind.
 */
public class ImageTextBinding2Impl extends ImageTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to bindings slots 1 to 3: the image view, then the first and second texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
    }

    /**
     * Private handles on the same text views that slots 2 and 3 pass to the base class.
     */
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @Nullable
    private LabelSummaryViewModel mViewModel;
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImageTextBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the name, 1 for the description, 2 for the view model.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.firstText = (TextView) bindings[2];
        this.secondText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((LabelSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LabelSummaryViewModel value) {
        // The view model sits in slot 2, so its own notices land on bit 0x4.
        updateRegistration(2, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 counts; other field ids, and slots outside 0 to 2, return false without
        // a rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, slot 1 (the description) gives 1L << 1 = 0x2.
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
        LabelSummaryViewModel viewModel = mViewModel;
        // 0xd is 0x1 name, 0x4 view model and 0x8 full rebind; a description-only change (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
            updateRegistration(0, name);
            // A null view model or name observable sets the text to null.
            TextViewBindingAdapter.setText(firstText, name != null ? name.get() : null);
        }
        // 0xe is 0x2 description, 0x4 view model and 0x8 full rebind; a name-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> description = viewModel != null ? viewModel.getDescription() : null;
            updateRegistration(1, description);
            TextViewBindingAdapter.setText(secondText, description != null ? description.get() : null);
        }
    }
}
