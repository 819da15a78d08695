package refreshheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import videosize.VideoSizeCallback;

/**
 * The moments feed's refresh header. setVisible turns it on or off; while on, it follows the
 * layout's refresh state (onVisibilityChanged).
 */
public final class FeedRefreshHeader extends FrameLayout implements VideoSizeCallback {
    private boolean enabled = true;

    public FeedRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bit 2 resets attrs to null and bit 4 resets defStyleAttr to 0.
    public FeedRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setVisible(boolean visible) {
        enabled = visible;
        if (!visible) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public int getActualHeight() {
        return getHeight();
    }

    @Override
    public void onFullscreenChanged(boolean full) {
    }

    @Override
    public void onSizeChanged(int width, int height, boolean useMaxRatio) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        setVisibility(enabled && visible ? View.VISIBLE : View.GONE);
    }
}
