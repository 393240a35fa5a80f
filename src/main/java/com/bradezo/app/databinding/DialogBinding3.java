/*
 * Binds a payment dialog layout to a WantPayDialogViewModel. The view model's message field fills
 * the first text view, and edits in that view are copied back into the field. Three clickable
 * views go through ClickCallbackListener to checkPayStatus, goToPay and dismissDialog.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads those bits and updates only the views they cover. Bit 0x1 is the
 * view model, 0x2 the message field and 0x4 the setup pass that attaches the listeners.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.dialog.WantPayDialogViewModel;

public class DialogBinding3 extends DialogBinding2 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This view has no binding tag, so mapBindings finds it by id and puts it in slot 5 of its
        // array; the private constructor passes that slot to the superclass as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_bubble, 5);
    }

    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on, as set in the
     * private constructor: mCallback5 is 1, mCallback6 is 2 and mCallback7 is 3.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final ConstraintLayout constraintLayout;
    private final View.OnClickListener mCallback7;

    /**
     * Copies dialogTextView1's text into getMessage(). Nothing is written without a ViewModel or a
     * content field.
     */
    private InverseBindingListener dialogBindingTradeDialog12AwContentChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the field fires onTitleChanged, which marks bit 0x2 and leads to a rebind
            // that writes the same text back. The adapter's setText skips text equal to what the
            // view already shows, so this round trip does not repeat.
            String dialogBindingTradeDialog12AwContent = TextViewBindingAdapter.getTextString(dialogTextView1);
            WantPayDialogViewModel dialogBindingTradeDialog12 = mViewModel;
            if (null != dialogBindingTradeDialog12) {
                ObservableField<String> dialogBindingMDialogBindingTradeDialog12Content = dialogBindingTradeDialog12.getMessage();
                if (dialogBindingMDialogBindingTradeDialog12Content != null) {
                    dialogBindingMDialogBindingTradeDialog12Content.set(dialogBindingTradeDialog12AwContent);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's closing invalidateAll() replaces this with the
     * setup bit 0x4 alone.
     */
    private long mDirtyFlags = -1L;
    private final ImageView mAvm1;
    private final TextView dialogTextView1;
    private final TextView dialogTextView2;
    private final TextView dialogTextView3;

    public DialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 are the tagged views read in the private constructor, and 5 is
        // the message bubble found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // 这里只能处理没有任何参数的点击事件
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids map to views through the private constructor: 1 is dialogTextView2, 2 is
        // dialogTextView3 and 3 is the image view mAvm1. An id outside 1 to 3 does nothing, and so
        // does a click while no view model is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                WantPayDialogViewModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.checkPayStatus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WantPayDialogViewModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.goToPay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WantPayDialogViewModel vModel = mViewModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.dismissDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step. A bit that onFieldChange sets while
        // this pass runs therefore stays set for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WantPayDialogViewModel vModel = this.mViewModel;
        String vModelMinitleContentGet = null;
        ObservableField<String> vModelTitleContent = null;
        // Any of the three bits makes the message be fetched again. Example: the first bind after
        // setViewModel has flags 0x5, so the message is read and bit 0x4 also attaches the
        // listeners. A later change to the field alone gives 0x2, and only the text is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vModel != null) {
                vModelTitleContent = vModel.getMessage();
            }
            // Moves local field 1's listener to whatever field the view model returns now and
            // drops the old one. With no view model nothing stays registered, and the text view
            // receives null.
            updateRegistration(1, vModelTitleContent);

            if (vModelTitleContent != null) {
                vModelMinitleContentGet = vModelTitleContent.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dialogTextView1, vModelMinitleContentGet);
        }
        // Only the setup bit attaches the text watcher and the click listeners, so they are
        // installed once per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dialogTextView1, (TextViewBindingAdapter.BeforeTextChanged) (null)
                    , (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (null), dialogBindingTradeDialog12AwContentChanged);
            this.dialogTextView2.setOnClickListener(mCallback5);
            this.dialogTextView3.setOnClickListener(mCallback6);
            this.mAvm1.setOnClickListener(mCallback7);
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
            // This assigns rather than ORs, so only the setup bit remains. Because 0x4 lies inside
            // 0x7, the setup pass also reads the message again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the view model from setViewModel and
        // 1 is the message field from executeBindings. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((WantPayDialogViewModel) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(WantPayDialogViewModel vModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty. A notification naming one
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> vModelMinitleContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WantPayDialogViewModel viewModel) {
        // Starts listening to the new view model under local id 0 and stops listening to the
        // previous one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable accepts, so observers of this binding
        // learn that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id is left unset and reported as false.
        if (1 == variableId) {
            setViewModel((WantPayDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the number of local field ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[5]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag the layout put on each mapped view; setRootTag then links the
        // root view to this binding.
        this.constraintLayout.setTag(null);
        this.dialogTextView1 = (TextView) bindings[1];
        this.dialogTextView1.setTag(null);
        this.dialogTextView2 = (TextView) bindings[2];
        this.dialogTextView2.setTag(null);
        this.dialogTextView3 = (TextView) bindings[3];
        this.dialogTextView3.setTag(null);
        this.mAvm1 = (ImageView) bindings[4];
        this.mAvm1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback7 = new ClickCallbackListener(this, 3);
        this.mCallback5 = new ClickCallbackListener(this, 1);
        this.mCallback6 = new ClickCallbackListener(this, 2);
        // Runs last, so the first pass finds every view and listener already created. It sets the
        // flags to 0x4 and schedules executeBindings.
        invalidateAll();
    }

}
