package app.assem;

import com.bytedance.snail.R;

/** Resources of the title bar assems. */
public final class TitleBarResIds {
    /** The title bar: left slot holding the back button, center slot, right slot. */
    public static final int layout = R.layout.assem_title_bar;
    /** The back button (a TuxIconView) in the left slot. */
    public static final int backButton = R.id.titleBarBack;

    private TitleBarResIds() {
    }
}
