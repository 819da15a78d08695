package tuxresources;

import com.bytedance.snail.R;

/** Layouts of the tuxresources screens (R.layout). */
public final class Layouts {
    /** A selection sheet: rounded frame, sheet container with nav bar, list and confirm button. */
    public static final int selectionSheet = R.layout.tux_selection_sheet;

    private Layouts() {
    }
}
