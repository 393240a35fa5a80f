/*
 * Abstract base for course entries. The two text views it is handed are stored once as public
 * final fields, so code holding a subclass can reach them directly. The bindable CourseViewModel
 * sits in mViewModel for a subclass to read.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for CourseViewModel entries. It exposes numberView and nameView to subclasses.
 */
public abstract class MineEntryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel mViewModel;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView numberView;

    /**
     * The views arrive already cast from the inflated layout and are never reassigned after this
     * constructor.
     */
    protected MineEntryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView icon, TextView nameView, TextView numberView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.numberView = numberView;
    }
}
