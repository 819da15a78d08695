package res.ids;

import com.bytedance.snail.R;

/** Styles by the names the code gives them. */
public final class StyleIds {
    /** The loading dialog's theme: no title, a see-through window. */
    public static final int loading_dialog = R.style.cache_loading_dialog;

    private StyleIds() {
    }
}
