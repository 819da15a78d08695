/*
 * Plays one vibration on the system vibrator and does nothing when the device has none.
 */
package haptic;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Vibrates for a duration (ms) at an amplitude (1..255), once or repeating until cancelled. */
public final class VibratorHaptic {
    private final Context context;

    public VibratorHaptic(Context context) {
        this.context = context;
    }

    public void vibrate(long durationMs, int amplitude, boolean repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // The waveform is an off step of 0 ms, then an on step, and it repeats from index 0. With
        // 50 and 128 it buzzes 50 ms at amplitude 128 again and again.
        vibrator.vibrate(repeat
                ? VibrationEffect.createWaveform(new long[]{0, durationMs}, new int[]{0, amplitude}, 0)
                : VibrationEffect.createOneShot(durationMs, amplitude));
    }
}
