package res;

import com.bytedance.snail.R;

/**
 * Layouts of the chat input area.
 */
public final class Layouts {
    public static final int input_panel = R.layout.input_panel;

    private Layouts() {
    }
}
