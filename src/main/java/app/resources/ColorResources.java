package app.resources;

import com.bytedance.snail.R;

/**
 * The colour of links in the login page's terms and privacy sentence.
 */
public final class ColorResources {
    public static final int link_text = R.color.link_text;

    private ColorResources() {
    }
}
