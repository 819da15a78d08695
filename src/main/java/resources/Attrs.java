package resources;

import com.bytedance.snail.R;

/** Theme attributes the views read their default styles from. */
public final class Attrs {
    public static final int TuxModalStyle = R.attr.TuxModalStyle;

    private Attrs() {
    }
}
