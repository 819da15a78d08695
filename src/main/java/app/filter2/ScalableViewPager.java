/*
 * A ViewPager whose own touch handling can be told, through setScaling, to swallow move events;
 * everything else is plain ViewPager behaviour. viewCache starts as an empty map in the
 * constructor.
 */
package app.filter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ScalableViewPager extends ViewPager {

    public Map<Integer, View> viewCache;

    private boolean scalingEnabled;

    public final void setScaling(boolean enabled) {
        this.scalingEnabled = enabled;
    }

    public ScalableViewPager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
    }

    // While scaling, move events are consumed so the pager does not scroll.
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 2 is MotionEvent.ACTION_MOVE. Down, up and cancel events still reach ViewPager,
        // and returning true marks the move as handled.
        if (event.getAction() != 2 || !this.scalingEnabled) {
            return super.onTouchEvent(event);
        }
        return true;
    }
}
