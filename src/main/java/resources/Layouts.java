package resources;

import com.bytedance.snail.R;

/**
 * Layout ids the views inflate.
 */
public final class Layouts {
    public static final int group_title_text = R.layout.group_title_text;

    private Layouts() {
    }
}
