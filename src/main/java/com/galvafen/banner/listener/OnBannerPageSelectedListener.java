package com.galvafen.banner.listener;

/**
 * Told which banner page is now shown.
 */
public interface OnBannerPageSelectedListener {
    void onBannerPageSelected(int position);
}
