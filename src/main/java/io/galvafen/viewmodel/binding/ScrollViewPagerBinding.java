/*
 * Abstract binding for a layout whose only bound view is a ControlScrollViewPager. It holds that
 * pager and the ViewPagerViewModel variable that subclasses set.
 */
package io.galvafen.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.view.ControlScrollViewPager;

import io.galvafen.viewmodel.common.ViewPagerViewModel;

public abstract class ScrollViewPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ControlScrollViewPager viewPager;
    // variables
    @Bindable
    protected ViewPagerViewModel viewModel;

    protected ScrollViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ControlScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * Returns whatever was last set, or null before any model is assigned.
     */
    @Nullable
    public ViewPagerViewModel getViewModel() {
        return viewModel;
    }
}
