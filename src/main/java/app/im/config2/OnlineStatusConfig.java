/*
 * Turns the integer experiment dm_video_card_size_opt, which StatusCodeProvider fetches once, into
 * a status enum and flags. Each derived Lazy calls readStatusCode, which opens the private
 * getStatusCode to the providers in this package. All of them therefore agree on one cached code.
 */
package app.im.config2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OnlineStatusConfig {
    public static final OnlineStatusConfig instance = new OnlineStatusConfig();

    private static final Lazy statusCodeLazy = LazyKt.lazy(StatusCodeProvider.instance);

    private static final Lazy workHoursLazy = LazyKt.lazy(WorkHoursStatusProvider.instance);

    private static final Lazy statusWorkHoursLazy = LazyKt.lazy(ShowOnlineStatusProvider.instance);

    private static final Lazy statusLazy = LazyKt.lazy(OnlineStatusProvider.instance);

    public static final int readStatusCode(OnlineStatusConfig config) {
        return config.getStatusCode();
    }

    private final int getStatusCode() {
        return ((Number) statusCodeLazy.getValue()).intValue();
    }

    public final boolean isWorkHoursShown() {
        return ((Boolean) workHoursLazy.getValue()).booleanValue();
    }

    public final OnlineStatus getStatus() {
        Object value = statusLazy.getValue();
        OnlineStatus onlineStatus = (OnlineStatus) value;
        return onlineStatus;
    }

    private OnlineStatusConfig() {
    }

    /**
     * Code 1 or 2 maps to NINE_TO_SIXTEEN, code 3 to THREE_TO_FOUR, and anything else to ONLINE.
     */
    public enum OnlineStatus {
        ONLINE,
        NINE_TO_SIXTEEN,
        THREE_TO_FOUR
    }
}
