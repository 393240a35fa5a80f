/*
 * Typed holder for a tab strip layout, exposing the TabHorizontalLayout and a bindable
 * TabPagerViewModel field for subclasses.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.view.TabHorizontalLayout;

import io.galvafen.viewmodel.common.TabPagerViewModel;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final TabHorizontalLayout tabLayout;

    @Bindable
    protected TabPagerViewModel viewModel;

    protected TabLayoutBinding(Object obj, View view, int i, TabHorizontalLayout tabHorizontalLayout) {
        super(obj, view, i);
        this.tabLayout = tabHorizontalLayout;
    }
}
