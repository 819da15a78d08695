/*
 * Serves as the initializer for OnlineStatusConfig.getStatus, mapping the cached status code to an
 * enum value once.
 */
package app.im.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnlineStatusProvider extends Lambda<OnlineStatusConfig.OnlineStatus> implements Function0<OnlineStatusConfig.OnlineStatus> {
    public static final OnlineStatusProvider instance = new OnlineStatusProvider();

    @Override
    public final OnlineStatusConfig.OnlineStatus invoke() {
        int statusCode = OnlineStatusConfig.readStatusCode(OnlineStatusConfig.instance);
        switch (statusCode) {
            // Codes 1 and 2 share one status.
            case 1:
            case 2:
                return OnlineStatusConfig.OnlineStatus.NINE_TO_SIXTEEN;
            case 3:
                return OnlineStatusConfig.OnlineStatus.THREE_TO_FOUR;
            // Covers 0, which is the code when the experiment is unset or its read throws, as well
            // as any unexpected code.
            default:
                return OnlineStatusConfig.OnlineStatus.ONLINE;
        }
    }

    OnlineStatusProvider() {
        super(0);
    }
}
