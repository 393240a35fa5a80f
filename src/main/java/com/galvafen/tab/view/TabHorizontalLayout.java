/*
 * Builds one FrameLayout cell per tab inside a horizontal LinearLayout and lets the model's
 * creator fill each cell. Nothing shows until setTabModel runs. It unbinds any earlier pager, adds
 * its own page listener and the model's listener to the new pager, and selects the pager's current
 * page. Taps, page changes and onDraw share one selected index, which drives the selected states,
 * the centring scroll and the underline.
 */
package com.galvafen.tab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.model.TabModel;

/**
 * Horizontal strip of tabs bound to a ViewPager: a tap on a tab shows its page, the tab of the
 * shown page is selected (so selector drawables follow it) and an underline marks it.
 */
public class TabHorizontalLayout extends HorizontalScrollView {
    /**
     * This is the only child of the scroll view; every tab cell is added here, so a cell's child
     * index equals its tab position.
     */
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabModel model;
    private int textColor;
    /**
     * Index of the selected tab, which onDraw uses for the underline; it is not checked against
     * the tab count.
     */
    private int selected;
    private ViewPager boundPager;
    private ViewPager.OnPageChangeListener boundListener;
    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabHorizontalLayout(Context context) {
        this(context, null);
    }

    public TabHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and the divider and underline are painted there.
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dividerPaint.setColor(0x1F000000);
    }

    /** Rebuilds the tabs from the model; null clears them. */
    public void setTabModel(TabModel model) {
        this.model = model;
        strip.removeAllViews();
        // Listeners come off the previously bound pager first, so a rebuild or a null model leaves
        // no stale callback that would select tabs for an old pager.
        if (boundPager != null) boundPager.removeOnPageChangeListener(pagerListener);
        if (boundPager != null && boundListener != null) boundPager.removeOnPageChangeListener(boundListener);
        boundPager = null;
        boundListener = null;
        if (model == null) return;
        if (model.tabHeight > 0) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = model.tabHeight;
                setLayoutParams(lp);
            } else {
                setMinimumHeight(model.tabHeight);
            }
        }
        // Cells share the width by weight only when the strip does not scroll and equal width is
        // wanted; otherwise each cell wraps its content.
        boolean fill = !model.scrollable && model.equalWidth;
        for (int i = 0; i < model.tabCount; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            if (model.tabCreator != null) model.tabCreator.createTab(cell, i);
            applyText(cell);
            final int position = i;
            // With a pager, a tap only changes its page and the selection follows through
            // pagerListener; without a pager the tab is selected directly.
            cell.setOnClickListener(v -> {
                if (this.model != null && this.model.viewPager != null) {
                    this.model.viewPager.setCurrentItem(position);
                } else {
                    select(position);
                }
            });
            strip.addView(cell, fill
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (model.viewPager != null) {
            boundPager = model.viewPager;
            boundPager.addOnPageChangeListener(pagerListener);
            boundListener = model.pageChangeListener;
            if (boundListener != null) boundPager.addOnPageChangeListener(boundListener);
            // The strip starts on the pager's current page rather than on 0.
            select(boundPager.getCurrentItem());
        } else {
            select(0);
        }
    }

    public TabModel getTabModel() {
        return model;
    }

    /** 0 keeps the tabs' own text colours. */
    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < strip.getChildCount(); i++) applyText(strip.getChildAt(i));
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        View tab = strip.getChildAt(position);
        if (tab != null && model != null && model.scrollable) {
            // Centres the tab: with a tab left of 300, a tab width of 100 and a view width of 400,
            // it scrolls to 300 - 150 = 150.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * Walks nested groups so the text colour and size reach every TextView a creator put inside a
     * cell.
     */
    private void applyText(View view) {
        if (view instanceof TextView) {
            if (textColor != 0) ((TextView) view).setTextColor(textColor);
            if (model != null && model.textSize > 0) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, model.textSize);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyText(group.getChildAt(i));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) return;
        int height = getHeight();
        if (model.showDivider) {
            // Offset by the scroll position so the 1px divider stays along the visible bottom edge
            // while the tabs scroll.
            canvas.drawRect(getScrollX(), height - 1, getScrollX() + getWidth(), height, dividerPaint);
        }
        View tab = strip.getChildAt(selected);
        if (model.showIndicator && tab != null) {
            // The underline is 2px high when the model leaves its height at 0 or below.
            int lineHeight = model.indicatorHeight > 0 ? model.indicatorHeight : 2;
            canvas.drawRect(tab.getLeft(), height - lineHeight, tab.getRight(), height, indicatorPaint);
        }
    }
}
