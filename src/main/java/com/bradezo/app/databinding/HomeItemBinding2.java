/*
 * Abstract base for a home list item that keeps a thumbnail, two text views and a view stub, plus
 * the bindable LabelItem view model assigned by subclasses.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.LabelItem;

public abstract class HomeItemBinding2 extends ViewDataBinding {

    public final android.widget.ImageView thumbnailView;

    public final android.widget.TextView titleView;

    public final android.widget.TextView subtitleView;

    /**
     * Wraps a ViewStub, so the view it inflates exists only after the stub is inflated; code using
     * it must check for that or inflate it first.
     */
    public final androidx.databinding.ViewStubProxy contentStub;

    @Bindable
    protected LabelItem mItemViewModel;

    protected HomeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.ImageView thumbnailView,
                               android.widget.TextView titleView,
                               android.widget.TextView subtitleView,
                               androidx.databinding.ViewStubProxy contentStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentStub = contentStub;
    }
}
