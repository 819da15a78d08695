package complianceres;

import com.bytedance.snail.R;

/** Style resources of the compliance screens. */
public final class Styles {
    public static final int dark_theme = R.style.dark_theme;
    public static final int light_theme = R.style.light_theme;

    private Styles() {
    }
}
