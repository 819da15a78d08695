/*
 * Copies view ids from the app's generated R.id class into public static final ints, so the
 * screens in this package read them from one holder.
 */
package app.lanvetix;

import com.bytedance.snail.R;

/** Ids of the views that the app.lanvetix screens look up (R.id). */
public final class ViewIds {
    public static final int confirm = R.id.confirm;
    public static final int input = R.id.input;
    public static final int introduction = R.id.introduction;
    public static final int item = R.id.item;
    public static final int key = R.id.key;
    public static final int line = R.id.line;
    public static final int owner = R.id.owner;
    public static final int switcher = R.id.switcher;
    public static final int title = R.id.title;
    public static final int value = R.id.value;

    /**
     * The constructor is private because the class only carries constants and is never
     * instantiated.
     */
    private ViewIds() {
    }
}
