/*
 * Shows a learning-path card built from five observables of the bound item, and forwards taps on
 * the card and on its pin to the item. A single mDirty flag stands for any pending change:
 * setVariable, invalidateAll and every field callback set it. executeBindings clears it,
 * re-registers all five observables at local slots 0 to 4 and rewrites every view. Both click
 * listeners read mBound at tap time, so they keep working across item changes without being
 * attached again.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bradezo.app.viewmodel.home.item.LearnPathCardItemVModel;

/**
 * Binding of layout item_card_title_role for a LearnPathCardItemVModel: the card's name, the role's name, description and course count (a click opens it) and a pin (a click pins or unpins it).
 */
public class HomeItemBinding6 extends HomeItemBinding5 {
    @NonNull
    private final ImageView pinView;
    @NonNull
    private final TextView cardNameText;

    @Nullable
    private LearnPathCardItemVModel mBound;
    private boolean mDirty = true;

    public HomeItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the three inherited text views at 1 to 3, the pin at 4 and the
        // card-name text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private HomeItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 5, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        pinView = (ImageView) bindings[4];
        cardNameText = (TextView) bindings[5];
        // A tap before any item is set is ignored.
        root.setOnClickListener(v -> {
            if (mBound != null) mBound.openPath();
        });
        pinView.setOnClickListener(v -> {
            if (mBound != null) mBound.toggle();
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
        mBound = (LearnPathCardItemVModel) variable;
        // Mirrors the item into the base class's item field.
        item = mBound;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered observable, whatever its slot or field id, marks the whole
        // card for rebinding.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives while this pass runs leaves the flag set
            // again.
            mDirty = false;
        }
        LearnPathCardItemVModel vm = mBound;
        // With no item, the views keep whatever they last showed.
        if (vm == null) return;
        // Registering on every pass lets replaced observables take over their slots, one
        // observable per slot.
        updateRegistration(0, vm.getTitle());
        updateRegistration(1, vm.getDescription());
        updateRegistration(2, vm.getCountText());
        updateRegistration(3, vm.getChecked());
        updateRegistration(4, vm.getCardName());
        cardNameText.setText(vm.getCardName().get());
        titleText.setText(vm.getTitle().get());
        subtitleText.setText(vm.getDescription().get());
        detailText.setText(vm.getCountText().get());
        // The pin's selected state mirrors the item's checked value.
        pinView.setSelected(vm.getChecked().get());
    }
}
