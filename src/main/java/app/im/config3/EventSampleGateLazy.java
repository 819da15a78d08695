/*
 * Computes the event sampling decision for AvatarLoadConfigSettings. It passes when the current
 * millisecond count mod 100 is below the configured event rate. Example: with rate 5, residues 0
 * to 4 pass.
 */
package app.im.config3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventSampleGateLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final EventSampleGateLazy INSTANCE = new EventSampleGateLazy();

    EventSampleGateLazy() {
        super(0);
    }

    // Passes for roughly eventSampleRate percent of calls.
    @Override
    public final Boolean invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis % 100 < ((long) AvatarLoadConfigSettings.INSTANCE.getConfig().getEventSampleRate());
    }
}
