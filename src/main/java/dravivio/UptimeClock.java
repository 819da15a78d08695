/*
 * Kotlin function reference to SystemClock.uptimeMillis, used as PullTimer's default clock; uptime
 * pauses in deep sleep, so timings exclude time the device spent asleep.
 */
package dravivio;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class UptimeClock extends FunctionReferenceImpl implements Function0 {
    public static final UptimeClock INSTANCE = new UptimeClock();

    UptimeClock() {
        super(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(SystemClock.uptimeMillis());
    }
}
