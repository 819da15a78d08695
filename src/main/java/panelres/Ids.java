package panelres;

import com.bytedance.snail.R;

/** Ids of the views that the panelres screens look up (R.id). */
public final class Ids {
    public static final int index_text = R.id.index_text;

    private Ids() {
    }
}
