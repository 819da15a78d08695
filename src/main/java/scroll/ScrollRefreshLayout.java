package scroll;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import videosize.VideoSizeCallback;

/**
 * Refresh layout with a scroll mode (REFRESH lets a pull refresh, NONE does not) and a nested
 * header that is told when it shows: visible while a refresh runs.
 */
public class ScrollRefreshLayout extends TuxRefreshLayout {
    private VideoSizeCallback nestedHeader;

    public ScrollRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setScrollMode(RefreshType mode) {
        setEnabled(mode == RefreshType.REFRESH);
    }

    public final VideoSizeCallback getNestedHeader() {
        return nestedHeader;
    }

    public final void setNestedHeader(VideoSizeCallback header) {
        nestedHeader = header;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (nestedHeader != null) {
            nestedHeader.onVisibilityChanged(refreshing);
        }
    }
}
