package io.galvafen.library.ui.bindingadapter.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.tab.view.TabHorizontalLayout;

/**
 * Binding adapters for plain views, cards, tab strips and the spacing/scroll settings of lists.
 */
public class ViewBindingAdapters {

    /** Shows the view when true, otherwise removes it from layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** A 0 resource clears the background. */
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Sizes the view (values above 0 only) and clips it to a rounded outline of the given radius;
     * a color other than 0 also fills the background.
     */
    public static void bindShape(View view, int width, int radius, int height, int color) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && (width > 0 || height > 0)) {
            if (width > 0) lp.width = width;
            if (height > 0) lp.height = height;
            view.setLayoutParams(lp);
        }
        if (color != 0) view.setBackgroundColor(color);
        if (radius > 0) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
    }

    /** Sets the margins in pixels when the view sits in a layout with margins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(left, top, right, bottom);
            view.setLayoutParams(lp);
        }
    }

    public static void setTabTextColor(TabHorizontalLayout layout, int color) {
        layout.setTextColor(color);
    }

    public static void setTabUnderlineColor(TabHorizontalLayout layout, int color) {
        layout.setIndicatorColor(color);
    }

    /** 0 keeps the card's own border (its background colour). */
    public static void setBorderColor(CardView cardView, int color) {
        if (color != 0) cardView.setCardBackgroundColor(color);
    }

    /** Scrolls the list to the given item once it has an adapter; a value below 1 does nothing. */
    public static void setScrollOffset(RecyclerView recyclerView, int position) {
        if (position > 0) recyclerView.scrollToPosition(position);
    }

    /** Reverses the order of a linear list when the direction is negative. */
    public static void setRowDirection(RecyclerView recyclerView, int direction) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).setReverseLayout(direction < 0);
        }
    }

    /**
     * Space before the first row (header), after the last row (footer), between rows and between
     * columns, in pixels. Replaces the spacing set by an earlier call.
     */
    public static void setSpacing(RecyclerView recyclerView, int header, int footer, int row, int column) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacingDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        if (header == 0 && footer == 0 && row == 0 && column == 0) return;
        recyclerView.addItemDecoration(new SpacingDecoration(header, footer, row, column));
    }

    private static class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int header, footer, row, column;

        SpacingDecoration(int header, int footer, int row, int column) {
            this.header = header;
            this.footer = footer;
            this.row = row;
            this.column = column;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) return;
            int count = state.getItemCount();
            int spans = 1;
            int spanIndex = 0;
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) manager;
                spans = grid.getSpanCount();
                spanIndex = grid.getSpanSizeLookup().getSpanIndex(position, spans);
            }
            boolean firstRow = position < spans;
            boolean lastRow = position >= count - ((count - 1) % spans + 1);
            outRect.top = firstRow ? header : row;
            outRect.bottom = lastRow ? footer : 0;
            if (spans > 1) {
                outRect.left = column * spanIndex / spans;
                outRect.right = column - column * (spanIndex + 1) / spans;
            }
        }
    }
}
