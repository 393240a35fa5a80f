/*
 * Shows one node of a work-scene path: its title, plus a lock image that is visible only while the
 * node is locked. setVariable stores the LearnNodeItem, mirrors it into the inherited viewModel
 * field and requests a rebind. executeBindings observes the title and locked fields in slots 0 and
 * 1, so a change to either reaches onFieldChange and leads to another pass.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.learn.item.LearnNodeItem;

/**
 * Binding of layout item_learn_work_scene_node for a LearnNodeItem: the title, a lock shown while the node is locked; a click opens the article (or tells it is locked).
 */
public class ItemLearnWorkSceneNodeBinding extends LearnDetailItemBinding {

    /**
     * Read by both the click listener and executeBindings; null until setVariable receives id 1.
     */
    @Nullable
    private LearnNodeItem mBound;
    private boolean mDirty = true;

    public ItemLearnWorkSceneNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemLearnWorkSceneNodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only two local fields, although four views from indexes 1 to 4 go to the base class.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        root.setOnClickListener(v -> {
            // Resolved at click time, so clicks are ignored while no item is bound.
            if (mBound != null) mBound.openArticle();
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) return false;
        mBound = (LearnNodeItem) variable;
        viewModel = mBound;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a field change during this pass marks the node for another one.
            mDirty = false;
        }
        LearnNodeItem vm = mBound;
        if (vm == null) return;
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getLocked());
        titleText.setText(vm.getTitle().get());
        // Example: locked true gives VISIBLE, and locked false gives GONE, so the lock takes no
        // space in the row.
        imageView.setVisibility(vm.getLocked().get() ? View.VISIBLE : View.GONE);
    }
}
