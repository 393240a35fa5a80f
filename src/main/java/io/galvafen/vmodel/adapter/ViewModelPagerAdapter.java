/*
 * Holds the pages of a pager view model and their views. setViewModels replaces the list and
 * clears the cached views. instantiateItem binds a page's view model into the pager the first time
 * that position is shown, then keeps the resulting view and re-adds it on later shows.
 * getItemPosition keeps cached views in place and drops any others after a reset. setPrimaryItem
 * tells a lazy page that it is now the one shown.
 */
package io.galvafen.vmodel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel;
import io.galvafen.viewmodel.common.ViewPagerViewModel;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPagerViewModel. A page's view model is bound (as a child of the pager's view
 * model) the first time its page is shown; later its view is reused.
 */
public class ViewModelPagerAdapter extends PagerAdapter {
    private final ViewPagerViewModel parent;
    /**
     * Index-aligned with views: position i of one list belongs to position i of the other.
     */
    private final List<BaseViewModel> viewModels = new ArrayList<>();
    /**
     * Holds one slot per page, null until that page has been bound once; the view stays cached
     * after destroyItem removes it.
     */
    private final List<View> views = new ArrayList<>();
    /**
     * -1 means no page has been made primary since the last reset, so the next setPrimaryItem call
     * always goes through.
     */
    private int primary = -1;

    public ViewModelPagerAdapter(ViewPagerViewModel parent) {
        this.parent = parent;
    }

    public void setViewModels(List<? extends BaseViewModel> list) {
        viewModels.clear();
        viewModels.addAll(list);
        views.clear();
        primary = -1;
        // Pre-fills a null slot per page so views.get and views.set work at any position before
        // binding.
        for (int i = 0; i < list.size(); i++) views.add(null);
        // The pager then asks getItemPosition for its current pages; views was cleared, so they
        // answer POSITION_NONE and are rebuilt from the new list.
        notifyDataSetChanged();
    }

    public BaseViewModel getViewModel(int position) {
        return viewModels.get(position);
    }

    @Override
    public int getCount() {
        return viewModels.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        if (view == null) {
            ViewModelHelper.bind(container, parent, viewModels.get(position));
            // The page's view is taken as the container's newest child after binding.
            view = container.getChildAt(container.getChildCount() - 1);
            views.set(position, view);
        } else {
            // A cached view was only removed by destroyItem, so it is re-added rather than bound
            // again, keeping its view model's state.
            container.addView(view);
        }
        return view;
    }

    /** The page shown: a lazy page loads when it becomes the one shown. */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this again and again for the same page; the guard keeps onPageShown to
        // one call per change of page.
        if (position == primary) return;
        primary = position;
        BaseViewModel vm = viewModels.get(position);
        if (vm instanceof BaseLazyHFSRecyclerVModel) ((BaseLazyHFSRecyclerVModel<?>) vm).onPageShown();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The page object is its view, so a view still cached keeps its place.
        return views.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
