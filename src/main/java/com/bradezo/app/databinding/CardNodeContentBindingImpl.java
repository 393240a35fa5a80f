/*
 * Binds a card layout to a CardNodeContentItemVModel: its observable fields become the text of
 * four text views and the root layout's margins, and the root forwards its clicks to the view
 * model's startWorkScene. Each observable the view model returns is registered under a local id
 * from 0 to 9. A change to one sets a single bit in mDirtyFlags, setViewModel sets 0x8, and
 * invalidateAll sets 0x400. executeBindings takes and clears those bits under the object lock and
 * rereads only the values whose masks match. It then writes them into the views and runs the
 * included recycler binding last.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.view.widget.CardProgressView;
import io.galvafen.viewmodel.binding.ItemRecyclerViewModel;

public class CardNodeContentBindingImpl extends CardNodeContentItemBinding implements ClickCallbackListener.ClickCallbackHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Bit layout: 0x1 title field, 0x2 progress, 0x4 bottom margin, 0x8 view model, 0x10 top
     * margin, 0x20 progress text, 0x40 side margin, 0x100 number text, 0x200 score, 0x400 full
     * rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Sized for the nine binding slots. The include_recycler layout sits inside the view at
        // slot 0, the root, and its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_recycler"}, new int[]{5}, new int[]{R.layout.include_recycler});
        // These views have ids but no bound expressions, so mapBindings finds them by id and puts
        // them at slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_badge_number, 7);
        sViewsWithIds.put(R.id.content_progress_view, 6);
        sViewsWithIds.put(R.id.de_icon, 8);
    }


    public CardNodeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array, indexed as
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardNodeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 10 is the number of local observable ids this binding registers through
        // updateRegistration, ids 0 to 9.
        super(bindingComponent, root, 10
                , (CardProgressView) bindings[6]
                , (ItemRecyclerViewModel) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Setting the tag to null clears the marker that mapBindings used to locate each bound
        // view.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id created here, so every click on this listener reaches
        // _internalCallbackOnClick.
        this.clickListener = new ClickCallbackListener(this, 1);
        // Replaces the -1 start value with the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400. That bit is part of every mask in executeBindings, so the next pass
            // rereads all values and also installs the root click listener.
            mDirtyFlags = 1024;
        }
        // The included binding is invalidated as well. Without this, a full rebind would leave the
        // recycler part stale.
        contentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or if the included binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell that
        // the value was not taken.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel viewModel) {
        // Registering the view model under local id 3 routes its own change notifications to
        // onViewModelChanged. Passing null drops the previous registration.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every field mask, so a new view model rereads every field and
            // re-registers each one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel viewModel = this.viewModel;


        // The field is read once into a local, so the null check and the call use the same object.
        // A click made while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startWorkScene();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        contentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local registration id to the helper that sets its dirty bit. An id outside 0
        // to 9 returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onViewModelChanged((com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel) object, fieldId);
            case 4:
                return onIndicatorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onLabelChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onProgressViewChanged((io.galvafen.viewmodel.binding.ItemRecyclerViewModel) object, fieldId);
            case 8:
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onHintChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<String> TitleObservableField, int fieldId) {
        // Only whole-object notifications count, and ObservableField and ObservableInt send one on
        // set. Any other property id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is registered to getProgress() in executeBindings and sets bit 0x2.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableInt VisibleObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is registered to getBottomMargin() and sets bit 0x4.
     */
    private boolean onProgressChanged(androidx.databinding.ObservableInt ProgressObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the view model object itself reports a change. It uses the same 0x8 bit as
     * setViewModel.
     */
    private boolean onViewModelChanged(com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is registered to getTopMargin() and sets bit 0x10.
     */
    private boolean onIndicatorChanged(androidx.databinding.ObservableInt IndicatorObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is registered to getProgressText() and sets bit 0x20.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<String> LabelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is registered to getSideMargin() and sets bit 0x40.
     */
    private boolean onStateChanged(androidx.databinding.ObservableInt StateObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressViewChanged(io.galvafen.viewmodel.binding.ItemRecyclerViewModel ProgressViewItemRecyclerViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is registered to getNumberText() and sets bit 0x100.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> SubtitleObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is registered to getScore() and sets bit 0x200.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<String> HintObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. With no view model, the text views are cleared and the
        // margins are set to 0.
        androidx.databinding.ObservableField<String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        com.bradezo.app.viewmodel.home.item.CardNodeContentItemVModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelTopMargin = null;
        int viewModelTopMarginGet = 0;
        androidx.databinding.ObservableInt viewModelBottomMargin = null;
        int viewModelBottomMarginGet = 0;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        androidx.databinding.ObservableInt viewModelSideMargin = null;
        int viewModelSideMarginGet = 0;
        androidx.databinding.ObservableField<String> viewModelNumberText = null;
        java.lang.String viewModelNumberTextGet = null;
        androidx.databinding.ObservableField<String> viewModelTitle = null;

        // 0x77f joins the masks of all read blocks below.
        if ((dirtyFlags & 0x77fL) != 0) {


            // 0x409 is full rebind, view model or title field. For example, setting only the title
            // field gives flags 0x1, so this block runs and only actionView is updated.
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering on every read keeps listener 0 on whichever title field the view
                // model returns now, and drops it when that field is null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.Title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x45e is full rebind, view model, or any of the four ints. A change to one int
            // rereads all four, because they feed a single setMargins call.
            if ((dirtyFlags & 0x45eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.Progress, BottomMargin, TopMargin and SideMargin
                    viewModelProgress = viewModel.getProgress();
                    viewModelBottomMargin = viewModel.getBottomMargin();
                    viewModelTopMargin = viewModel.getTopMargin();
                    viewModelSideMargin = viewModel.getSideMargin();
                }
                updateRegistration(1, viewModelProgress);
                updateRegistration(2, viewModelBottomMargin);
                updateRegistration(4, viewModelTopMargin);
                updateRegistration(6, viewModelSideMargin);


                if (viewModelProgress != null) {
                    // read viewModel.Progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
                if (viewModelBottomMargin != null) {
                    // read viewModel.BottomMargin.get()
                    viewModelBottomMarginGet = viewModelBottomMargin.get();
                }
                if (viewModelTopMargin != null) {
                    // read viewModel.TopMargin.get()
                    viewModelTopMarginGet = viewModelTopMargin.get();
                }
                if (viewModelSideMargin != null) {
                    // read viewModel.SideMargin.get()
                    viewModelSideMarginGet = viewModelSideMargin.get();
                }
            }
            // 0x428 is full rebind, view model or progress-text field.
            if ((dirtyFlags & 0x428L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Subtitle
                    viewModelSubtitle = viewModel.getProgressText();
                }
                updateRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.Subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // 0x508 is full rebind, view model or number-text field.
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.NumberText
                    viewModelNumberText = viewModel.getNumberText();
                }
                updateRegistration(8, viewModelNumberText);


                if (viewModelNumberText != null) {
                    // read viewModel.NumberText.get()
                    viewModelNumberTextGet = viewModelNumberText.get();
                }
            }
            // 0x608 is full rebind, view model or score field. Setting only the score gives flags
            // 0x200, so this block and the titleView update are the only work done.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Hint
                    viewModelHint = viewModel.getScore();
                }
                updateRegistration(9, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.Hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener object never changes, so it is installed only on a full rebind.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x45eL) != 0) {
            // The arguments are passed in the order side margin, progress, top margin, bottom
            // margin.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setMargins(this.rootLayout, viewModelSideMarginGet, viewModelProgressGet, viewModelTopMarginGet, viewModelBottomMarginGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // titleView shows the string read from getScore().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelHintGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelNumberTextGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelTitleGet);
        }
        // The included recycler binding runs after this binding's own views are set.
        executeBindingsOn(contentItem);
    }
}
