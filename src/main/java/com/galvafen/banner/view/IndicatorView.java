package com.galvafen.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots: one view per page showing the indicator drawable, the dot of the current page
 * in selected state (so a selector drawable marks it).
 */
public class IndicatorView extends LinearLayout {
    private int selectedPosition = -1;
    private int selectedColor;

    public IndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Makes the dots from the builder; the first is selected. */
    public void setup(Builder builder) {
        removeAllViews();
        selectedPosition = -1;
        selectedColor = builder.selectedColor;
        for (int i = 0; i < builder.count; i++) {
            ImageView dot = new ImageView(getContext());
            if (builder.indicatorRes != 0) dot.setImageResource(builder.indicatorRes);
            LayoutParams lp = builder.indicatorSize > 0
                    ? new LayoutParams(builder.indicatorSize, builder.indicatorSize)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int gap = builder.indicatorSize > 0 ? builder.indicatorSize / 2 : 0;
            lp.setMargins(gap / 2, 0, gap - gap / 2, 0);
            addView(dot, lp);
        }
        setSelectedPosition(0);
    }

    /** Positions outside the dots are ignored. A selected color, if given, tints the current dot. */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= getChildCount()) return;
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            if (selectedColor != 0) ((ImageView) getChildAt(i)).setColorFilter(i == position ? selectedColor : 0);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public static class Builder {
        private int count;
        private int indicatorRes;
        private int indicatorSize;
        private int selectedColor;

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Drawable of each dot, usually a selector on state_selected. */
        public Builder indicatorRes(int drawableRes) {
            this.indicatorRes = drawableRes;
            return this;
        }

        /** Width and height of each dot in px; 0 uses the drawable's own size. */
        public Builder indicatorSize(int size) {
            this.indicatorSize = size;
            return this;
        }

        /** Color of the current page's dot, over the drawable; 0 leaves the drawable as it is. */
        public Builder selectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public IndicatorView build(Context context) {
            IndicatorView view = new IndicatorView(context);
            view.setup(this);
            return view;
        }
    }
}
