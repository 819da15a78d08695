/*
 * Zero-argument factory that builds a MomentPublishService; MomentModuleRegistry runs it lazily
 * and returns the result from getTracker.
 */
package app.publish.moment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DataProviderInit extends Lambda<MomentPublishService> implements Function0<MomentPublishService> {
    public static final DataProviderInit INSTANCE = new DataProviderInit();

    DataProviderInit() {
        super(0);
    }

    @Override
    public final MomentPublishService invoke() {
        return new MomentPublishService();
    }
}
