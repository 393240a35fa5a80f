/*
 * Connects a dialog layout to a PrivacyProtocolViewModel: the view model's contentText field is
 * shown in actionText, a click on titleText calls onDisagree and a click on contentText calls
 * onAgree. Changes reach the views through dirty bits. setViewModel and the onFieldChange handlers
 * set bits under the object lock, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits before it touches any view. The bits are 0x1 for the content field
 * (slot 0), 0x2 for the view model (slot 1) and 0x4 for a full rebind, which is also the only pass
 * that attaches click listeners.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class DialogViewBinding extends DialogBinding4 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag get the array slots 4 to 6, after the root
        // and the three text views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradezo.app.R.id.view_positive, 4);
        sViewsWithIds.put(com.bradezo.app.R.id.view_negative, 5);
        sViewsWithIds.put(com.bradezo.app.R.id.view_split, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    // OnClickListener callbacks
    @Nullable
    private final View.OnClickListener mCustomCallback1;
    @Nullable
    private final View.OnClickListener mCustomCallback2;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4;
     * guarded by synchronized (this) wherever it is read or written.
     */
    private long dirtyFlags = -1L;

    public DialogViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the view array mapBindings fills: four tagged views plus the three
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the content
        // field and slot 1 for the view model.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so the views' tags are free
        // again once the binding holds direct references.
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCustomCallback1 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        mCustomCallback2 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 2);
        // Schedules the first executeBindings with only the full-rebind bit, so listeners and text
        // are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x4 falls inside every mask
            // executeBindings tests and so forces every branch to run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, whichever change produced it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a value of another type for that id fails the cast with
        // a ClassCastException, and any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel ViewModel) {
        // Registers the new view model in slot 1 so its own change events reach
        // onViewModelChanged; passing null is allowed and leaves the views showing null text after
        // the next pass.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the content field, 1 for the
        // view model; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1:
                return onViewModelChanged((com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; a change reported under any other field id
            // returns false and leaves the bits untouched.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change that arrives while
            // the views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.contentText.get()
        android.text.SpannableStringBuilder viewModelTitleGet = null;
        // viewModel.contentText
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTitle = null;
        // viewModel
        com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel viewModel = this.viewModel;


        // Example: a content change alone sets 0x1, and 0x1 & 0x7 is nonzero, so the field is read
        // again; 0x1 & 0x4 is zero, so the listeners below are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelTitle = viewModel.getContentText();
                }
                    // Runs even when the view model is null, so slot 0 always follows the field
                    // object currently held rather than one from an earlier view model.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.contentText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Only the full-rebind bit attaches the listeners; they are fixed objects built in the
        // constructor, so one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCustomCallback1);
            this.contentText.setOnClickListener(mCustomCallback2);
        }
        // The text is set from the value read above, which stays null when the view model or its
        // field is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelTitleGet);
        }
    }

    /**
     * Called by the ClickCallbackListener instances with the source id given at construction; an
     * unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no view model is set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDisagree();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.dialog.PrivacyProtocolViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAgree();
                }
                break;
            }
        }
    }

}
