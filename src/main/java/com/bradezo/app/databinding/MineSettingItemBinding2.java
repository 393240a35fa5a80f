/*
 * Fills a row from a LabelViewModel: two texts and the visibility of a divider, with taps on the
 * row forwarded to the model. Four observables are tracked in their own slots: name, subtitle and
 * selected as 0 to 2, and the model as 3. onFieldChange maps slot n to dirty bit 1 << n.
 * executeBindings snapshots the bits and refreshes only the views whose field changed, while a new
 * model or a full rebind refreshes all three.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.learn.LabelViewModel;

/**
 * Binding of layout item_homework_character for a LabelViewModel: name and subtitle shown, selected shows the
 * divider above the row, a click on the row calls onClick. Dirty bits: 0x1 name, 0x2 subtitle, 0x4 selected,
 * 0x8 view model, 0x10 full rebind.
 */
public class MineSettingItemBinding2 extends ViewDataBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final View dividerView;
    /**
     * Created once with source id 1 and attached to the row only on full rebinds.
     */
    private final View.OnClickListener mCallback1;
    @Nullable
    private LabelViewModel mViewModel;
    /**
     * Replaced by 0x10 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MineSettingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root row at 0, then name, subtitle and divider views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineSettingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed objects: name, subtitle, selected, the view model.
        super(bindingComponent, root, 4);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallbackListener(this, 1);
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
            setViewModel((LabelViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LabelViewModel value) {
        // The model takes slot 3, so its whole-object notifications set 0x8 and refresh all three
        // views.
        updateRegistration(3, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from slots 0 to 3 counts. Example: a change to selected arrives as
        // slot 2 and sets 1L << 2 = 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under one lock, so a change during the pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: a name change, a new model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(nameText, name != null ? name.get() : null);
        }
        // 0x1a is 0x10 | 0x8 | 0x2: a subtitle change, a new model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
            updateRegistration(1, subtitle);
            TextViewBindingAdapter.setText(subtitleText, subtitle != null ? subtitle.get() : null);
        }
        // 0x1c is 0x10 | 0x8 | 0x4. Example: if only selected fired, dirtyFlags is 0x4, so only
        // this block runs and both texts are left as they were.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean selected = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(2, selected);
            // A null model or a null selected field counts as not selected.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(dividerView, selected != null && selected.get());
        }
        // The listener reads the view model at click time, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at tap time; with none bound the tap does nothing.
        LabelViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}
