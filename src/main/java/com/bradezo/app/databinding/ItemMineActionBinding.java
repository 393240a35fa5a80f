/*
 * Binds a course entry row to a CourseViewModel: a name text, a subtitle text, a separator whose
 * visibility follows a flag, and a click on the whole row. The view model and its three
 * observables each own a watched slot (0 name, 1 visible, 2 subtitle, 3 view model) and a dirty
 * bit (0x1, 0x2, 0x4, 0x8), with 0x10 meaning full refresh. Setters and change callbacks only set
 * bits and request a rebind; executeBindings reads the mask once, re-reads just the values whose
 * bits are set and writes the matching views.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel;

public class ItemMineActionBinding extends MineEntryBinding implements ClickCallbackListener.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The divider is looked up by id and placed in slot 4, the last of the five slots
        // mapBindings fills.
        sViewsWithIds.put(R.id.simple_divider_view, 4);
    }

    private final ConstraintLayout rootLayout;
    private final View separatorView;
    private final android.view.View.OnClickListener simpleClickListener;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets just 0x10.
     */
    private long dirtyFlags = -1L;

    public ItemMineActionBinding(DataBindingComponent bindable, @NonNull View view) {
        this(bindable, view, mapBindings(bindable, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemMineActionBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        super(bindable, view, 4
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[3];
        this.separatorView.setTag(null);
        this.numberView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        // listeners
        simpleClickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot only ever holds the type registered for it in setViewModel or executeBindings,
        // which is what makes these casts hold.
        switch (localFieldId) {
            case 0:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSummaryField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModel((CourseViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * 处理对象绑定刷新处理
     */
    private boolean onChangeNameField(ObservableField<String> object, int fieldId) {
        // ObservableField and ObservableBoolean report set() with BR._all, so a new name value
        // lands here and marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryField(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CourseViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CourseViewModel viewModel) {
        // Moves the slot 3 listener from the old view model to the new one; null simply stops
        // watching.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of all three value masks, so a new view model refreshes name,
            // visibility and subtitle together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock so changes made while binding set fresh bits for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String summaryFieldGet = null;
        boolean visibleGet = false;
        java.lang.String nameFieldGet = null;
        CourseViewModel viewModel = this.mViewModel;
        /* Split up fields out of groups according to requirement */
        if ((dirtyFlags & 0x1fL) != 0) {
            {
                /* Split up fields out of groups according to requirement */
                if ((dirtyFlags & 0x19L) != 0) {
                    {
                        // Reached when the mask has name (0x1), view model (0x8) or full refresh
                        // (0x10), which together make 0x19.
                        ObservableField<String> nameField = null;
                        if (viewModel != null) {
                            nameField = viewModel.getName();
                        }
                        // Re-registering here moves slot 0 onto the current name field, so after a
                        // view model swap the old field no longer triggers rebinds.
                        updateRegistration(0, nameField);
                        if (nameField != null) {
                            nameFieldGet = nameField.get();
                        }
                    }
                }

                // 0x1a: visibility (0x2), view model or full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {
                    {
                        ObservableBoolean visible = null;
                        if (viewModel != null) {
                            visible = viewModel.getVisible();
                        }
                        updateRegistration(1, visible);
                        if (visible != null) {
                            visibleGet = visible.get();
                        }
                    }
                }

                // 0x1c: subtitle (0x4), view model or full refresh.
                if ((dirtyFlags & 0x1cL) != 0) {
                    {
                        ObservableField<String> summaryField = null;
                        if (viewModel != null) {
                            summaryField = viewModel.getSubtitle();
                        }
                        updateRegistration(2, summaryField);
                        if (summaryField != null) {
                            summaryFieldGet = summaryField.get();
                        }
                    }
                }
            }
        }

        /* Split up fields out of groups according to requirement */
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener only needs setting on a full refresh, because the click handler reads
            // the current view model when the click happens.
            this.rootLayout.setOnClickListener(this.simpleClickListener);
        }

        /* Split up fields out of groups according to requirement */
        if ((dirtyFlags & 0x1aL) != 0) {
            // Same mask as the read above, so the default false is never applied in place of a
            // value that was not re-read.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.separatorView, visibleGet);
        }

        /* Split up fields out of groups according to requirement */
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.numberView, summaryFieldGet);
        }

        /* Split up fields out of groups according to requirement */
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a name change alone gives mask 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the name view is rewritten.
            TextViewBindingAdapter.setText(this.nameView, nameFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel event
        CourseViewModel viewModel = this.mViewModel;
        // sourceId is not checked because the row has a single listener; a click with no view
        // model does nothing.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClick();
        }
    }
}
