package resources;

import com.bytedance.snail.R;

/** Layouts by the names the code gives them (constants = R.layout.<name>). */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** A list's status footer (feed.binding.StatusLayoutBinding). */
    public static final int statusLayout = R.layout.status_layout;
}
