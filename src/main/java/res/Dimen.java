package res;

import com.bytedance.snail.R;

/** Dimensions of the alert badge's count. */
public final class Dimen {
    /** Counts from 10 to 79. */
    public static final int alertBadgeDimenInRange = R.dimen.alert_badge_text_in_range;
    public static final int alertBadgeDimenDefault = R.dimen.alert_badge_text_default;

    private Dimen() {
    }
}
