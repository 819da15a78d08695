/*
 * Supplies the filter name hint duration from FilterHintDuration, boxed as a Long. The panel's
 * lazy switchDuration calls this once and then reuses the value.
 */
package ugc.camera.assem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import camera.settings.FilterHintDuration;

final class SwitchDurationDefault extends Lambda<Long> implements Function0<Long> {
    public static final SwitchDurationDefault INSTANCE = new SwitchDurationDefault();

    SwitchDurationDefault() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(FilterHintDuration.INSTANCE.getFilterHintDuration());
    }
}
