package app.resources.ids2;

import com.bytedance.snail.R;

/** View ids of app.widget.ProgressFrameLayout's layout. */
public final class ResIds {
    public static final int progressBar = R.id.progressBar;

    private ResIds() {
    }
}
