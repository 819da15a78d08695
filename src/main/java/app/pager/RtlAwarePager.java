package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager that knows whether it is laid out right to left (its pages then run in reverse). */
public class RtlAwarePager extends ViewPager {
    public RtlAwarePager(Context context) {
        super(context);
    }

    public RtlAwarePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The number of pages its adapter holds (0 without an adapter). */
    public int getItemCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }
}
