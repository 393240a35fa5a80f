/*
 * Binds an item whose title shows an answer string and whose visibility follows an observable
 * boolean; a click on the subtitle asks the view model to show the answer. setViewModel registers
 * the AnswerViewModel in slot 2. executeBindings then reads its answer field and answerDisplayed
 * flag, registers them in slots 0 and 1, and updates the title. Each slot's change handler sets
 * one bit, and executeBindings masks those bits so only the affected steps run again. The click
 * listener is attached on the invalidate-all pass and reads the current view model when a click
 * happens.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class MineSwitchItemBinding extends com.bradezo.app.databinding.MineXItemBinding implements com.bradezo.app.generated.callback.ClickCallbackListener.ClickCallbackHandler{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MineSwitchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and two TextViews at 1 and 2, none of them looked up by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineSwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views, now that the views are
        // held.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It belongs to both masks used in executeBindings,
                // so a full pass reruns every step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel ViewModel) {
        // Slot 2 now watches the new view model; passing null drops the registration.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 hold the answer field and the answerDisplayed flag registered in
        // executeBindings, and slot 2 holds the view model. Each handler sets its own bit, and
        // only for a BR._all notification.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> TextObservableField, int fieldId) {
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchChanged(androidx.databinding.ObservableBoolean SwitchObservableBoolean, int fieldId) {
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel ViewModel, int fieldId) {
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so notifications that arrive mid-pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or its observables are null: the title gets null text
        // and false visibility.
        boolean viewModelSwitchValue = false;
        java.lang.String viewModelAnswerGet = null;
        com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        androidx.databinding.ObservableBoolean viewModelAnswerDisplayed = null;

        // 0xf is any of the four bits; nothing is read when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers answer (0x1), view model (0x4) and invalidate-all (0x8). Example: a new
            // answer string sets only 0x1. Then 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so
            // the text is read and set again and visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
                    // Runs even when the value is null, so moving to a view model without an
                    // answer field stops listening to the old field.
                    updateRegistration(0, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        viewModelAnswerGet = viewModelAnswer.get();
                    }
            }
            // 0xe covers answerDisplayed (0x2), view model (0x4) and invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answerDisplayed
                        viewModelAnswerDisplayed = viewModel.getAnswerDisplayed();
                    }
                    // Points slot 1 at the current answerDisplayed object, so later toggles reach
                    // onSwitchChanged.
                    updateRegistration(1, viewModelAnswerDisplayed);


                    if (viewModelAnswerDisplayed != null) {
                        // read viewModel.answerDisplayed.get()
                        viewModelSwitchValue = viewModelAnswerDisplayed.get();
                    }
            }
        }
        // Uses the same mask as the read above, so viewModelSwitchValue is applied only when it
        // was freshly read.
        if ((dirtyFlags & 0xeL) != 0) {

            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.titleText, viewModelSwitchValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAnswerGet);
        }
        // The subtitle listener is set only on the invalidate-all pass; a view-model change does
        // not set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subtitleText.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The view model is read at click time; if none is set, the click is ignored.
        com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showAnswer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel.answerDisplayed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
