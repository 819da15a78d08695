package haptic;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The system's own haptic effects; type 0 is the click (a short tap where the device has no predefined effects). */
public final class SystemHaptic {
    private final Context context;

    public SystemHaptic(Context context) {
        this.context = context;
    }

    public void perform(int type) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            vibrator.vibrate(VibrationEffect.createPredefined(type == 0 ? VibrationEffect.EFFECT_CLICK : VibrationEffect.EFFECT_TICK));
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
