/*
 * Serves as the initializer for OnlineStatusConfig.isWorkHoursShown, which is true when the cached
 * status code is 2 or 3.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WorkHoursStatusProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final WorkHoursStatusProvider instance = new WorkHoursStatusProvider();

    @Override
    public final Boolean invoke() {
        if (OnlineStatusConfig.readStatusCode(OnlineStatusConfig.instance) != 2) {
            // Code 1 lands here and gives false, unlike in ShowOnlineStatusProvider, which accepts
            // it.
            return OnlineStatusConfig.readStatusCode(OnlineStatusConfig.instance) == 3;
        }
        return true;
    }

    WorkHoursStatusProvider() {
        super(0);
    }
}
