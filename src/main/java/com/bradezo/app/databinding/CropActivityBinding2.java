/*
 * Binds a crop screen layout to an AvatarUploadViewModel by giving a back image and a next text
 * view the click listeners that the view model creates. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and, if either bit is set, reads both listeners and applies them. The action layout and the
 * crop view are located by id and handed to CropActivityBinding.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.general.activity.AvatarUploadViewModel;

import io.galvafen.scissor.view.widget.CropView;

public class CropActivityBinding2 extends CropActivityBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 and 4 of the bindings array get the action layout and the crop view by id; slots 0
     * to 2 hold the root and the two buttons that the private constructor reads.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.crop_actionLayout, 3);
        VIEWS_WITH_IDS.put(R.id.cropView, 4);
    }

    private final LinearLayout container;
    private final AppCompatImageView backButton;
    private final AppCompatTextView nextButton;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; the starting value -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CropActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers slots 0 to 4, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(AvatarUploadViewModel viewModel) {
        // Slot 0 is the only registration, so the view model's change events arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a flag raised during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelCreateConfirmListenerAndroidViewViewOnClickListener = null;
        AvatarUploadViewModel viewModel = mViewModel;
        View.OnClickListener viewModelCreateCancelListenerAndroidViewViewOnClickListener = null;

        // The mask 0x3 accepts both a new view model (0x1) and invalidateAll (0x2). With a null
        // view model both listeners stay null, so the views' earlier listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.createCancelListener()
                viewModelCreateConfirmListenerAndroidViewViewOnClickListener = viewModel.createCancelListener();
                // read viewModel.createConfirmListener()
                viewModelCreateCancelListenerAndroidViewViewOnClickListener = viewModel.createConfirmListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The back image receives the result of createCancelListener and the next text the
            // result of createConfirmListener.
            this.backButton.setOnClickListener(viewModelCreateConfirmListenerAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelCreateCancelListenerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing a pending 0x1 loses nothing, since 0x2 alone passes the 0x3 test and
            // re-reads the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AvatarUploadViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AvatarUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CropActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (CropView) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.nextButton = (AppCompatTextView) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if no view model is ever set.
        invalidateAll();
    }

    private boolean onChangeViewModel(AvatarUploadViewModel ViewModel, int fieldId) {
        // Only BR._all flags a rebind and returns true; a single-property notice returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
