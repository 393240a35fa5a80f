/*
 * Binds one TextView button to a ConfirmButtonVModel: two observable integers from the model size
 * the button through a shape adapter, and a click calls the model's invokeAction. A dirty-bit mask
 * tracks what changed. Field observers or setViewModel set bits, and requestRebind schedules
 * executeBindings, which takes and clears the mask under the lock, re-registers both fields and
 * pushes their values to the view. The click listener is attached only on a pass that carries bit
 * 0x8, which invalidateAll sets from the constructor.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.generated.callback.ClickCallbackListener.ClickCallbackHandler;
import com.bradezo.app.viewmodel.mine.item.ConfirmButtonVModel;

/**
 * Implements ClickCallbackHandler so the ClickCallbackListener created below can hand clicks back
 * with a source id; this layout creates only id 1.
 */
public class ConfirmButtonBinding2 extends ConfirmButtonBinding implements ClickCallbackHandler {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    // views
    private final TextView confirmButton;
    private final View.OnClickListener clickListener;
    // variables
    private long mDirtyFlags = -1;

    public ConfirmButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and bindings[0] is the button itself; there are no
        // includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }
    private ConfirmButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching onFieldChange: 0 for the text field, 1 for
        // the view model and 2 for the state field.
        super(bindingComponent, root, 3
        );
        this.confirmButton = (TextView) bindings[0];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallbackListener(this, 1);
        // The initial bit 0x8 lies inside the 0xf mask in executeBindings, so the first pass both
        // reads the fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone already satisfies every check in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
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

    /**
     * Bit map: text field 0x1, view model 0x2, state field 0x4. Only fieldId 0 marks a change; any
     * other property id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(ConfirmButtonVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<Integer> TextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateField(ObservableField<Integer> StateField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((ConfirmButtonVModel) object, fieldId);
            case 2 :
                return onChangeStateField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                setViewModel((ConfirmButtonVModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ConfirmButtonVModel ViewModel) {
        // Slot 1 makes the model's own change notifications reach onChangeViewModel; registering a
        // new model also drops the observer on the previous one.
        updateRegistration(1, ViewModel);
        this.mConfirmButtonViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int textStateFieldGet = 0, textStateFieldGet1 = 0;

        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmButtonVModel model = this.mConfirmButtonViewModel;
        // Any one of the four bits re-reads both fields; there is no per-field mask here.
        if ((dirtyFlags & 0xfL) != 0) {
            // The text field comes from getHeight and the state field from getWidth; with no
            // model, both are null.
            ObservableField<Integer> textFieldModel = (model != null) ? model.getHeight() : null;
            ObservableField<Integer> stateFieldModel = (model != null) ? model.getWidth() : null;

            // Re-registering on every pass moves the observers to the field objects the current
            // model returns; a null field clears its slot.
            updateRegistration(0, textFieldModel);
            updateRegistration(2, stateFieldModel);

            Integer textFieldValue = (textFieldModel != null) ? textFieldModel.get() : null;
            Integer stateFieldValue = (stateFieldModel != null) ? stateFieldModel.get() : null;
            // safeUnbox turns null into 0, so with no model or an empty field the shape is bound
            // with 0, 0, 0, 0.
            textStateFieldGet1 = ViewDataBinding.safeUnbox(textFieldValue);
            textStateFieldGet = ViewDataBinding.safeUnbox(stateFieldValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // ConfirmButtonVModel.onConfirm()
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // width by height, the height also being the corner radius (a pill)
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.bindShape(this.confirmButton, textStateFieldGet, textStateFieldGet1, textStateFieldGet1, 0);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackSrc) {
        // A click that arrives before any model is set is ignored; sourceId is not checked because
        // only one listener exists.
        boolean viewModelJavaLangObjectNull = false;

        ConfirmButtonVModel viewModel = this.mConfirmButtonViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.invokeAction();
        }
    }
}
