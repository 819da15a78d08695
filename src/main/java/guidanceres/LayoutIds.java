package guidanceres;

import com.bytedance.snail.R;

/** Ids of the layouts that the guidanceres screens inflate (R.layout). */
public final class LayoutIds {
    public static final int guidanceModal = R.layout.guidance_modal;

    private LayoutIds() {
    }
}
