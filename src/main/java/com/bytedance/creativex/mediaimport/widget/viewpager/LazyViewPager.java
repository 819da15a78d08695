/*
 * ViewPager that, when given a PreloadPagerAdapter, preloads the page a drag moves toward before
 * the pager settles on it.
 */
package com.bytedance.creativex.mediaimport.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import preload.PreloadPagerAdapter;

public class LazyViewPager extends ViewPager {

    private PreloadPagerAdapter<?> preloadAdapter;

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        preloadAdapter = (adapter instanceof PreloadPagerAdapter) ? (PreloadPagerAdapter<?>) adapter : null;
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (preloadAdapter != null) {
            // position is the left visible page: equal to the current item means a forward drag,
            // so position + 1 enters as offset grows; smaller means a backward drag, with position
            // entering at 1 - offset, e.g. 0.85 gives 0.15.
            if (getCurrentItem() == position) {
                preloadPage(position + 1, positionOffset);
            } else if (getCurrentItem() > position) {
                preloadPage(position, 1 - positionOffset);
            }
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    private void preloadPage(int position, float offset) {
        // Fires once at least a tenth of the page shows, and again on every later scroll callback
        // while shouldPreload returns true.
        if (offset >= 0.1f && preloadAdapter.shouldPreload(position)) {
            preloadAdapter.beforePreload(this);
            preloadAdapter.preload(this, position);
            preloadAdapter.afterPreload(this);
        }
    }
}
