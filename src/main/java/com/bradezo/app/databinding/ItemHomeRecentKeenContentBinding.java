/*
 * Shows a recent-course card. setVariable stores the item and asks for a rebind. executeBindings
 * later observes four of the item's fields and copies their values into the image and the three
 * text views handed to the HomeItemBinding13 constructor. A change in any observed field reaches
 * onFieldChange, which sets the shared dirty flag under the binding's lock so that the framework
 * runs executeBindings again.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.home.item.RecentCourseItem;

/**
 * Binding of layout item_home_recent_keen_content for a RecentCourseItem: the course image, name, section count and look count; a click opens the course (when it may be viewed).
 */
public class ItemHomeRecentKeenContentBinding extends HomeItemBinding13 {

    @Nullable
    private RecentCourseItem mBound;
    /**
     * Starts true, so hasPendingBindings reports work before any item is set; this one flag stands
     * for every field.
     */
    private boolean mDirty = true;

    public ItemHomeRecentKeenContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: the root at index 0, then the image and three text views at indexes
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemHomeRecentKeenContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // The item is read at click time, so a click before setVariable, or after a null item,
        // does nothing.
        root.setOnClickListener(v -> {
            if (mBound != null) mBound.onClick();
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
        mBound = (RecentCourseItem) variable;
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
            // Cleared before the item is read, so a field change during this pass sets it again
            // and causes another pass.
            mDirty = false;
        }
        RecentCourseItem vm = mBound;
        if (vm == null) return;
        // Slots 0 to 3 fill the four local fields declared in the constructor; binding a new item
        // moves each slot to that item's field.
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getProgressText());
        updateRegistration(2, vm.getDateText());
        updateRegistration(3, vm.getTeacherName());
        io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadImage(imageView, vm.getTeacherName().get(), null, null);
        titleText.setText(vm.getTitle().get());
        subtitleText.setText(vm.getProgressText().get());
        detailText.setText(vm.getDateText().get());
    }
}
