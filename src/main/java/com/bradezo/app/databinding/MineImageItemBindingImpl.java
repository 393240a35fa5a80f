package com.bradezo.app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.mine.item.ActionTextItemViewModel;

/**
 * Binding of layout mine_image_item (one picture of the feedback grid, or its add button): the picture shows
 * the item's text (a file or resource path); a tap runs the item's secondary action; the remove corner, shown while the
 * item is enabled (a picture, not the add button), runs its primary action. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class MineImageItemBindingImpl extends MineImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.remove_view, 2);
    }

    @NonNull
    private final ImageView removeView;

    private long mDirtyFlags = -1L;

    public MineImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.removeView = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            this.viewModel = (ActionTextItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (viewModel == null) return;
        imageView.setImageURI(Uri.parse(viewModel.getText()));
        imageView.setOnClickListener(viewModel.getSecondaryClickListener());
        removeView.setVisibility(viewModel.getEnabled() ? View.VISIBLE : View.GONE);
        removeView.setOnClickListener(viewModel.getPrimaryClickListener());
    }
}
