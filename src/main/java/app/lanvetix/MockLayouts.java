package app.lanvetix;

import com.bytedance.snail.R;

/** Layouts of the settings-mock screens (app.mock). */
public final class MockLayouts {
    public static final int mock_dialog = R.layout.mock_dialog;
    public static final int mock_item = R.layout.mock_item;

    private MockLayouts() {
    }
}
