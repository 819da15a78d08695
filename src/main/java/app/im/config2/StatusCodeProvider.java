/*
 * Serves as the initializer for OnlineStatusConfig's status-code Lazy, reading
 * dm_video_card_size_opt from AbTestManager with a default of 0.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusCodeProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final StatusCodeProvider instance = new StatusCodeProvider();

    @Override
    public final Integer invoke() {
        int statusCode = 0;
        try {
            statusCode = AbTestManager.getInstance().getInt(true, "dm_video_card_size_opt", 31744, 0);
        } catch (Throwable e) {
        }
        return statusCode;
    }

    StatusCodeProvider() {
        super(0);
    }
}
