/*
 * Holds a list of child view models and shows them as pages of a ControlScrollViewPager.
 * Builder-style setters record pager settings. When the view is attached, setupViewPager hands the
 * list to a lazily created pager adapter and applies those settings to the pager taken from the
 * binding. Page selection goes through the pager only while attached and otherwise does nothing.
 */
package io.galvafen.viewmodel.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.view.ControlScrollViewPager;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.log.Logger;
import io.galvafen.utils.util.CollectionUtils;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.binding.ScrollViewPagerBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.adapter.ViewModelPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerViewModel extends BaseViewModel<ViewInterface<ScrollViewPagerBinding>> {
    /**
     * 真实数据集合
     */
    private List<BaseViewModel> viewModels = new ArrayList<>();
    private ViewModelPagerAdapter pageAdapter;
    /**
     * Defaults to 3 and is raised at setup to the page count when there are more pages.
     */
    private int offscreenPageLimit = 3;
    private boolean smoothScroll = true;
    private boolean clipChildren = true;
    private boolean clipToPadding = true;
    private int pageMargin = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.PageTransformer pageTransformer;

    public ViewPagerViewModel(List<? extends BaseViewModel> list) {
        // The items are copied into this model's own list, so later changes to the passed list do
        // not reach the pager.
        viewModels.addAll(list);
    }

    public ViewPagerViewModel setPageMargin2(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public ViewPagerViewModel setClipChildren2(boolean clipChildren) {
        this.clipChildren = clipChildren;
        return this;
    }

    public ViewPagerViewModel setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public ViewPagerViewModel setClipToPadding2(boolean clipToPadding) {
        this.clipToPadding = clipToPadding;
        return this;
    }


    public ViewPagerViewModel setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public <V> V getItem(int position) {
        // Returns null for an empty list. An out-of-range position throws from List.get, and a
        // wrong V fails with a ClassCastException at the caller's assignment.
        if (CollectionUtils.isEmpty(viewModels)) return null;
        return (V) viewModels.get(position);
    }

    public void selectItem(int position) {
        // Jumps to the page without animation.
        setCurrentItem2(position, false);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_reuse_view_pager;
    }

    public ViewPagerViewModel setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public void setCurrentItem2(int position, boolean smoothScroll) {
        // Does nothing if not attached or if there is no pager; the position is passed on
        // unchecked.
        if (!isAttached()) return;
        if (getViewPager() == null) return;
        getViewPager().setCurrentItem(position, smoothScroll);
    }

    public ViewModelPagerAdapter getPageAdapter() {
        // Created on first use and then reused, so setupViewPager and callers share one adapter
        // tied to this model.
        if (pageAdapter == null) {
            pageAdapter = new ViewModelPagerAdapter(this);
        }
        return pageAdapter;
    }

    public ControlScrollViewPager getViewPager() {
        if (!isAttached()) {
            // Logs and returns null instead of reading a binding that is not there.
            Logger.e("viewPager Not added to the container");
            return null;
        }
        return getViewInterface().getBinding().viewPager;
    }

    protected void setupViewPager() {
        // With no pages nothing is configured, so the pager is left without this adapter.
        if (CollectionUtils.isEmpty(viewModels)) return;

        getPageAdapter().setViewModels(viewModels);
        // Keeps every page alive. For example, a limit of 3 with 5 pages gives 5, while with 2
        // pages it stays 3.
        getViewPager().setOffscreenPageLimit(offscreenPageLimit < viewModels.size() ? viewModels.size() : offscreenPageLimit);
        getViewPager().setViewPagerSmoothScroll(smoothScroll);
        // The adapter is set after it has received the view models, so the pager's first query
        // sees the full list.
        getViewPager().setAdapter(getPageAdapter());
        getViewPager().setPageMargin(pageMargin);
        getViewPager().setClipChildren(clipChildren);
        getViewPager().setClipToPadding(clipToPadding);
        getViewPager().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        getViewPager().setPageTransformer(false, pageTransformer);
        if (pageChangeListener != null) {
            getViewPager().addOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void onViewAttached(View root) {
        // Runs the whole setup each time a view is attached.
        setupViewPager();
    }

}
