package app.assem;

import com.bytedance.snail.R;

/** The slots of the title bar layout (TitleBarResIds.layout), by container view id. */
public final class TitleBarSlots {
    public static final int SLOT_LEFT = R.id.titleBarSlotLeft;
    public static final int SLOT_CENTER = R.id.titleBarSlotCenter;
    public static final int SLOT_RIGHT = R.id.titleBarSlotRight;

    private TitleBarSlots() {
    }
}
