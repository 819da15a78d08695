/*
 * Serves as the initializer for RemoveReactionGuidance.isModeOne, which is true only when the
 * cached reaction-guidance mode equals 1 and is fixed after first use.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModeOneProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ModeOneProvider instance = new ModeOneProvider();

    @Override public final Boolean invoke() {
        return RemoveReactionGuidance.instance.getMode() == 1;
    }

    ModeOneProvider() {
        super(0);
    }
}
