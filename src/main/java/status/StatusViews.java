package status;

import com.bytedance.tux.status.TuxStatusView;

/** Ready-made specs for a TuxStatusView. */
public final class StatusViews {
    private StatusViews() {
    }

    /** The empty state: just the given title. */
    public static TuxStatusView.d_2 createEmptyStatus(CharSequence title) {
        return new TuxStatusView.d_2().setTitle(title);
    }
}
