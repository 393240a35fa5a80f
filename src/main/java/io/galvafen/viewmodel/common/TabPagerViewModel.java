/*
 * Builds a tab strip from a list of view models and ties it to a ViewPager. The Builder collects
 * tabs, colours, sizes and flags, and the private constructor copies them into one TabModel. That
 * model's tabCreator calls createTab, so each tab cell is bound to the view model at the same
 * position. On attach the strip is found in the bound view or added to it, and then it gets the
 * indicator colour, the shared TabModel and the text colour.
 */
package io.galvafen.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.model.TabModel;
import com.galvafen.tab.view.TabHorizontalLayout;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip (include_tab_horizontal_layout_view_model) whose tabs are view models, bound to a
 * ViewPager: a tapped tab shows its page and the shown page's tab is selected.
 */
public class TabPagerViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> {
    private final TabModel tabModel = new TabModel();
    /**
     * This is the builder's own list, not a copy, and tabCount is taken from its size at
     * construction.
     */
    private final List<BaseViewModel> tabs;
    private final int textColor;
    private final int indicatorColor;
    private final int tabLayoutRes;

    private TabPagerViewModel(Builder builder) {
        tabs = builder.tabs;
        // Only the first colour is kept; an empty array, which is also what a null passed to
        // textColors becomes, gives 0.
        textColor = builder.textColors.length > 0 ? builder.textColors[0] : 0;
        indicatorColor = builder.indicatorColor;
        tabLayoutRes = builder.tabLayoutRes;
        tabModel.tabCount = tabs.size();
        tabModel.viewPager = builder.viewPager;
        tabModel.pageChangeListener = builder.pageChangeListener;
        tabModel.tabHeight = builder.tabHeight;
        tabModel.textSize = builder.textSize;
        tabModel.indicatorHeight = builder.indicatorHeight;
        tabModel.scrollable = builder.scrollable;
        tabModel.showIndicator = builder.showIndicator;
        tabModel.showDivider = builder.showDivider;
        tabModel.equalWidth = builder.equalWidth;
        // The strip calls back with a cell and an index, and createTab passes the cell, this model
        // and tabs.get(index) to ViewModelHelper.bind, so an index at or above the list size
        // throws IndexOutOfBoundsException.
        tabModel.tabCreator = this::createTab;
    }

    @Override
    public int getItemLayoutId() {
        return tabLayoutRes != 0 ? tabLayoutRes : R.layout.include_tab_horizontal_layout_view_model;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public TabModel getTabModel() {
        return tabModel;
    }

    private void createTab(ViewGroup cell, int position) {
        ViewModelHelper.bind(cell, this, tabs.get(position));
    }

    /** Fills the strip found at (or added to) the root, unless the binding already did. */
    @Override
    public void onViewAttached(View view) {
        TabHorizontalLayout layout = findTabLayout(view);
        // A group root with no strip anywhere inside gets a new one, full width and as tall as its
        // content.
        if (layout == null && view instanceof ViewGroup) {
            layout = new TabHorizontalLayout(view.getContext());
            ((ViewGroup) view).addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A root that is neither a strip nor a group leaves nothing to configure.
        if (layout == null) return;
        layout.setIndicatorColor(indicatorColor);
        // The identity check skips setTabModel when the strip already holds this model, for
        // example from an earlier attach.
        if (layout.getTabModel() != tabModel) layout.setTabModel(tabModel);
        layout.setTextColor(textColor);
    }

    private static TabHorizontalLayout findTabLayout(View view) {
        // Depth-first search: the view itself comes first, then each child subtree in order, and
        // the first strip found is returned.
        if (view instanceof TabHorizontalLayout) return (TabHorizontalLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TabHorizontalLayout found = findTabLayout(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static class Builder {
        private final List<BaseViewModel> tabs = new ArrayList<>();
        private int[] textColors = new int[0];
        private int indicatorColor;
        private ViewPager viewPager;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private int tabHeight;
        private int textSize;
        private int indicatorHeight;
        private int tabLayoutRes;
        private boolean scrollable;
        /**
         * Indicator, divider and equal width default to on; scrollable defaults to false and the
         * sizes to 0.
         */
        private boolean showIndicator = true;
        private boolean showDivider = true;
        private boolean equalWidth = true;

        /** parent: the view model the strip is shown in. */
        public Builder(BaseViewModel parent) {
        }

        /**
         * Tabs appear in the order they are added, so position n binds the n-th view model added.
         */
        public Builder addTabItem(BaseViewModel tab) {
            tabs.add(tab);
            return this;
        }

        /** Text colours of the tabs; the first is used for all. */
        public Builder textColors(int[] colors) {
            textColors = colors == null ? new int[0] : colors;
            return this;
        }

        public Builder indicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder bindTabLayout(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder onPageChangeListener(ViewPager.OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        /** px */
        public Builder tabHeight(int height) {
            tabHeight = height;
            return this;
        }

        /** px */
        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        /** px */
        public Builder indicatorHeight(int height) {
            indicatorHeight = height;
            return this;
        }

        /** Layout of the strip (a TabHorizontalLayout or a frame for one); 0 keeps the default. */
        public Builder tabLayoutRes(int layoutRes) {
            tabLayoutRes = layoutRes;
            return this;
        }

        public Builder isScrollable(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder isShowDividerLine(boolean show) {
            showDivider = show;
            return this;
        }

        public Builder isEqualWidth(boolean equalWidth) {
            this.equalWidth = equalWidth;
            return this;
        }

        public TabPagerViewModel build() {
            // Each call makes a new model, but all of them share this builder's tab list.
            return new TabPagerViewModel(this);
        }
    }
}
