package app.resources;

import com.bytedance.snail.R;

/** Dimension resources of the app.spacing list decoration. */
public final class SpacingDimens {
    public static final int NetworkMonitor = R.dimen.spacing_decoration_gap;

    private SpacingDimens() {
    }
}
