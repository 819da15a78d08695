/*
 * Serves as the initializer for OnlineStatusConfig's statusWorkHoursLazy, which is true when the
 * cached status code is 1, 2 or 3.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowOnlineStatusProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ShowOnlineStatusProvider instance = new ShowOnlineStatusProvider();

    @Override
    public final Boolean invoke() {
        if (OnlineStatusConfig.readStatusCode(OnlineStatusConfig.instance) != 1 && OnlineStatusConfig.readStatusCode(OnlineStatusConfig.instance) != 2) {
            // Reached only for codes other than 1 and 2, so here only 3 still yields true and 0
            // gives false.
            return OnlineStatusConfig.readStatusCode(OnlineStatusConfig.instance) == 3;
        }
        {
            return true;
        }
    }

    ShowOnlineStatusProvider() {
        super(0);
    }
}
