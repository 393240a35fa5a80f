package com.galvafen.tab.model;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Settings of a tab strip: how many tabs, how each tab's view is made, the pager they switch,
 * sizes and what is drawn.
 */
public class TabModel {
    /** Fills the cell of one tab. */
    public interface TabCreator {
        void createTab(ViewGroup cell, int position);
    }

    public int tabCount;
    public TabCreator tabCreator;
    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /** Height of the strip in px; 0 keeps the layout's own. */
    public int tabHeight;
    /** Text size in px for text tabs; 0 keeps theirs. */
    public int textSize;
    public int indicatorHeight;
    public boolean scrollable;
    public boolean showIndicator = true;
    public boolean showDivider = true;
    /** Tabs share the width equally when the strip does not scroll. */
    public boolean equalWidth = true;
}
