/*
 * Shows a section card from three observables of the bound item, using the description text as the
 * image to load along with the title and the subtitle, and runs the item's callback when the card
 * is tapped. Any pending change is held in one mDirty flag, which setVariable, invalidateAll and
 * all field callbacks set and executeBindings clears. Each pass re-registers the three observables
 * at local slots 0 to 2 and rewrites all the views, so an item swap costs the same as a change to
 * one field.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.home.item.SectionItemVModel;

/**
 * Binding of layout item_card_teacher_info for a SectionItemVModel: the teacher's image, position and name; a click runs the item's callback.
 */
public class HomeItemBindingImpl extends HomeItemBinding4 {
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;

    @Nullable
    private SectionItemVModel mBound;
    private boolean mDirty = true;

    public HomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the image, title and subtitle views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three registrations in executeBindings.
        super(bindingComponent, root, 3);
        imageView = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        subtitleText = (TextView) bindings[3];
        root.setOnClickListener(v -> {
            // Null-checked at tap time, so taps before an item is bound are dropped.
            if (mBound != null) mBound.invokeCallback();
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
        mBound = (SectionItemVModel) variable;
        // Mirrors the item into the base class's mViewModel field.
        mViewModel = mBound;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot and field ids are ignored; any observed change triggers a full rewrite.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        SectionItemVModel vm = mBound;
        // Without an item the views keep what they last showed.
        if (vm == null) return;
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getSubtitle());
        updateRegistration(2, vm.getDescription());
        // The description observable, registered in slot 2, supplies the image source for the
        // loader.
        io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadImage(imageView, vm.getDescription().get(), null, null);
        titleText.setText(vm.getTitle().get());
        subtitleText.setText(vm.getSubtitle().get());
    }
}
