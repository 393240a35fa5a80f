/*
 * Abstract binding base that keeps header, body and footer ConstraintLayouts as public final
 * fields and holds a bindable OptionItem. It stores none of the three TextViews it receives.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.item.option.OptionItem;

public abstract class SectionItemBinding extends ViewDataBinding {

public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutFooter;

    @Bindable
    protected OptionItem mViewModel;

    protected SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutHeader, ConstraintLayout layoutBody, ConstraintLayout layoutFooter
        , TextView tvHeaderTitle, TextView tvHeaderDescription, TextView tvBodyDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
    }
}
