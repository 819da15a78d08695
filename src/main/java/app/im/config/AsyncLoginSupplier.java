/*
 * Reads the integer for the im_notification_service_async_login experiment from AbTestManager.
 * AsyncLoginConfig's lazy holder runs it on the first flag check and keeps the result.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AsyncLoginSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final AsyncLoginSupplier INSTANCE = new AsyncLoginSupplier();

    AsyncLoginSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_notification_service_async_login", 31744, 0);
    }
}
