package attrs;

import com.bytedance.snail.R;

/** Theme attributes by the names the views give them. */
public final class Attr {
    private Attr() {
    }

    /** The default style of RelationButton. */
    public static final int relationButtonStyle = R.attr.relationButtonStyle;
}
