package imres;

import com.bytedance.snail.R;

/** Theme attributes the imres views read (R.attr). */
public final class Attrs {
    public static final int activeStatusColor = R.attr.activeStatusColor;
    public static final int inactiveStatusColor = R.attr.inactiveStatusColor;
    public static final int recentTextColor = R.attr.recentTextColor;

    private Attrs() {
    }
}
