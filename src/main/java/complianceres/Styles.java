package complianceres;

import com.bytedance.snail.R;

/** Style resources of the compliance screens. */
public final class Styles {
    public static final int dark_theme = R.style.dark_theme;

    private Styles() {
    }
}
