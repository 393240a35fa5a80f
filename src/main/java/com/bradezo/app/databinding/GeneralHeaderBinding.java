/*
 * Abstract base for a header layout. It keeps the root ConstraintLayout, an icon and two text
 * views handed in by a subclass constructor, plus the bindable GeneralHeaderViewModel that the
 * subclass assigns and binds into those views.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel;

public abstract class GeneralHeaderBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView primaryText;

    public final android.widget.TextView secondaryText;

    @Bindable
    protected GeneralHeaderViewModel mHeaderViewModel;

    protected GeneralHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                   android.widget.ImageView iconView,
                                   android.widget.TextView primaryText,
                                   android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
