package preload;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that can build a page before it is shown (LazyViewPager asks while the user
 * drags towards it). A preload runs inside one adapter update, like the pager's own page setup.
 */
public abstract class PreloadPagerAdapter<T> extends PagerAdapter {
    /** Whether the page at position still needs building; false once it has been. */
    public abstract boolean shouldPreload(int position);

    /** Builds the page at position into the pager. */
    public abstract void preload(ViewGroup container, int position);

    public void beforePreload(ViewGroup container) {
        startUpdate(container);
    }

    public void afterPreload(ViewGroup container) {
        finishUpdate(container);
    }
}
