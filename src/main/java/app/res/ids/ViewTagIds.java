package app.res.ids;

import com.bytedance.snail.R;

/**
 * View tag keys: throttleTime holds the time of a view's last accepted tap.
 */
public final class ViewTagIds {
    public static final int throttleTime = R.id.throttle_time;

    private ViewTagIds() {
    }
}
