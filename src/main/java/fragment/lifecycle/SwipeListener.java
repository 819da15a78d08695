/*
 * Moves the view of the fragment behind a swipe-dismiss layout in step with a horizontal drag, so
 * it slides in from the left as the top layer is dragged away. Start, cancel and end use the
 * callback adapter's defaults. The back fragment, RTL sign and screen width are resolved on the
 * first drag and then cached in fields.
 */
package fragment.lifecycle;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ViewKt;

import app.ext.FragmentLookup;

import app.swipe.SwipeDismissLayout;

import app.ui.util.ActivityUtils;
import app.util3.UiUtils;

public final class SwipeListener implements SwipeDismissLayout.Callback2 {
    
    private final SwipeDismissLayout.SwipeDirection swipeDirection;

    private Fragment fragment;
    private int rtlMultiplier;
    private int cachedWidth;

    public SwipeListener(SwipeDismissLayout.SwipeDirection swipeDirection) {
        this.swipeDirection = swipeDirection;
    }

    @Override
    public void onStart(SwipeDismissLayout layout) {
        SwipeDismissLayout.Callback2.CallbackAdapter.onStart(this, layout);
    }

    @Override
    public void onCancel(SwipeDismissLayout layout) {
        SwipeDismissLayout.Callback2.CallbackAdapter.onCancel(this, layout);
    }

    @Override
    public void onEnd(SwipeDismissLayout layout) {
        SwipeDismissLayout.Callback2.CallbackAdapter.onEnd(this, layout);
    }

    /**
     * Translation is width × (progress − 1) × rtlMultiplier, so with width 1080, progress 0 gives
     * -1080, 0.25 gives -810 and 1 gives 0. Non-horizontal directions leave the view untouched.
     */
    @Override
    public void onDrag(SwipeDismissLayout layout, final float progress) {
        Fragment fragment = findFragment(layout);
        if (fragment == null) return;
        View view = fragment.getView();
        if (view != null && SwipeDismissLayout.SwipeDirection.START_TO_END == swipeDirection) {
            Integer width = getLayoutWidth(layout);
            // A width of 0 means no usable size, so the drag is ignored rather than translating by
            // zero.
            width = width != 0 ? width : null;
            if (width == null) return;
            view.setTranslationX(width * (progress - 1) * rtlMultiplier);
        }
    }

    /**
     * The back fragment is found from the fragment hosting the layout and kept after the first
     * non-null result. rtlMultiplier uses 0 as "not yet known" and becomes -1 for RTL or 1
     * otherwise.
     */
    private Fragment findFragment(SwipeDismissLayout layout) {
        if (fragment == null) {
            fragment = FragmentLookup.findBackFragment(ViewKt.findFragment(layout));
        }
        if (rtlMultiplier == 0) rtlMultiplier = ActivityUtils.isRtl(layout.getContext()) ? -1 : 1;
        return fragment;
    }

    /**
     * This returns the cached screen width, not the layout's own width; 0 means not yet read, so a
     * zero screen width is re-read on each call.
     */
    private int getLayoutWidth(SwipeDismissLayout layout) {
        if (cachedWidth == 0) cachedWidth = UiUtils.getScreenWidth(layout.getContext());
        return cachedWidth;
    }
}
