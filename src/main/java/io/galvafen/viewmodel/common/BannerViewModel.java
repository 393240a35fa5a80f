/*
 * Extends the view-model pager with optional auto play, a fixed height and a page-selected
 * callback, all set through Builder. onViewAttached applies the height, adds the selection
 * listener and, with auto play on, ties the timer to the pager's window attachment. The timer is
 * the runnable next, posted on a main-thread handler; each run advances one page and reposts
 * itself, so one post starts a loop that lasts until its callbacks are removed or the pager has
 * fewer than two pages.
 */
package io.galvafen.viewmodel.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvafen.banner.listener.OnBannerPageSelectedListener;

import io.galvafen.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of banner pages that, with auto play, moves to the next page (after the last, back to the
 * first) every interval while it is on screen, and reports each shown page.
 */
public class BannerViewModel extends ViewPagerViewModel {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Builder builder;
    /**
     * Reads the pager afresh on each run and ends the loop, without reposting, when there is no
     * adapter or fewer than two pages. With 3 pages on page 2, (2 + 1) % 3 = 0 wraps to the first.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            ViewPager pager = getViewPager();
            PagerAdapter adapter = pager == null ? null : pager.getAdapter();
            if (adapter == null || adapter.getCount() < 2) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            handler.postDelayed(this, builder.interval);
        }
    };

    /**
     * Only Builder creates this; its page list goes to the pager superclass.
     */
    private BannerViewModel(Builder builder) {
        super(builder.pages);
        this.builder = builder;
    }

    @Override
    public void onViewAttached(View root) {
        super.onViewAttached(root);
        ViewPager pager = getViewPager();
        if (pager == null) return;
        if (builder.height > 0) {
            ViewGroup.LayoutParams lp = pager.getLayoutParams();
            if (lp != null) {
                lp.height = builder.height;
                pager.setLayoutParams(lp);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (builder.listener != null) builder.listener.onBannerPageSelected(position);
            }
        });
        // Auto play needs both the flag and a positive interval; otherwise no timer is ever
        // posted.
        if (builder.autoPlay && builder.interval > 0) {
            pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing first keeps a repeated attach from starting a second loop.
                    handler.removeCallbacks(next);
                    handler.postDelayed(next, builder.interval);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(next);
                }
            });
            // The attach listener fires only on later attaches, so a pager already on screen
            // starts its loop here.
            if (pager.isAttachedToWindow()) handler.postDelayed(next, builder.interval);
        }
    }

    public static class Builder {
        private final List<BaseViewModel> pages = new ArrayList<>();
        private long interval;
        private boolean autoPlay;
        private int height;
        private OnBannerPageSelectedListener listener;

        /** parent: the view model the banner is shown in. */
        public Builder(BaseViewModel parent) {
        }

        /** Time each page stays, in ms. */
        public Builder interval(int milliseconds) {
            // Zero or a negative value turns auto play off, as onViewAttached requires a positive
            // interval.
            interval = milliseconds;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /** Height of the pager in px; 0 keeps the layout's. */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder pageSelectedListener(OnBannerPageSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder addPage(BaseViewModel page) {
            pages.add(page);
            return this;
        }

        public BannerViewModel build() {
            return new BannerViewModel(this);
        }
    }
}
