package app.ugc.closesave;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * The short vibration the camera and editing screens give on a tap: the same feedback under the
 * three names its callers use.
 */
public final class UgcHapticFeedback {
    private UgcHapticFeedback() {
    }

    public static void perform(View view) {
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    public static void performFeedback(View view) {
        perform(view);
    }

    public static void performHaptic(View view) {
        perform(view);
    }
}
