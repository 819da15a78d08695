package panelres;

import com.bytedance.snail.R;

/** Layouts of the panelres screens (R.layout). */
public final class Layouts {
    public static final int index_bar = R.layout.index_bar;

    private Layouts() {
    }
}
