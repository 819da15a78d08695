/*
 * Serves as the initializer for RemoveReactionGuidance.isModeTwo, which is true only when the
 * cached reaction-guidance mode equals 2 and is fixed after first use.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModeTwoProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ModeTwoProvider instance = new ModeTwoProvider();

    @Override public final Boolean invoke() {
        return RemoveReactionGuidance.instance.getMode() == 2;
    }

    ModeTwoProvider() {
        super(0);
    }
}
