/*
 * Computes the log sampling decision for AvatarLoadConfigSettings, the same way as the event gate
 * but against the log rate. The lazy holder keeps the first result. Example: with rate 5, residues
 * 0 to 4 pass.
 */
package app.im.config3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LogSampleGateLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final LogSampleGateLazy INSTANCE = new LogSampleGateLazy();

    LogSampleGateLazy() {
        super(0);
    }

    // Passes for roughly logSampleRate percent of calls.
    @Override
    public final Boolean invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis % 100 < ((long) AvatarLoadConfigSettings.INSTANCE.getConfig().getLogSampleRate());
    }
}
