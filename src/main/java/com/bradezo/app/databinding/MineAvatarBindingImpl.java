/*
 * Binds a TextViewModel named avatar to a layout with a ConstraintLayout root, a TextView and an
 * ImageView. Only the model's text observable string is bound, into the TextView, and the
 * ImageView is passed up to the superclass. Local observer 0 watches the text field and observer 1
 * watches the model. There is no click handling, so the 0x4 invalidation bit only joins the mask
 * that decides when the text is rebound.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.viewmodel.mine.item.learn.TextViewModel;

public class MineAvatarBindingImpl extends MineExtraItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ImageView is found by its id rather than a binding tag and lands in slot 2 of the
        // 3-slot array.
        sViewsWithIds.put(R.id.avatar_image, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public MineAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            );
        // Slot 0 is the root and slot 1 is the TextView that shows the model's text.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Only 0x4 is set, and the 0x7 mask covers it, so the first pass reads and sets the text.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (1 == variableId) {
            setAvatar((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable TextViewModel Avatar) {
        // Moves observer slot 1 to the new model, so its whole-object notifications reach
        // onAvatarChanged.
        updateRegistration(1, Avatar);
        this.viewModel = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAvatarChanged((TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> Avatar, int fieldId) {
        // Field id 0 means the whole observable changed; any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(TextViewModel Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> textGet = null;
        TextViewModel avatar = viewModel;
        String textTextGet = null;

        // setAvatar alone leaves 0x2, and 0x2 & 0x7 is nonzero, so the text field is looked up
        // again on the new model and its value is shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (avatar != null) {
                    // read avatar.text
                    textGet = avatar.getText();
                }
                // Re-points observer 0 at the current text field; with a null model this passes
                // null and the previous field is no longer observed.
                updateRegistration(0, textGet);


                if (textGet != null) {
                    // read avatar.text.get()
                    textTextGet = textGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field leaves textTextGet null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.mboundView1, textTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar.text
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
