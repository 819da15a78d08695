/*
 * Zero-argument factory (arity 0 goes to Lambda) that builds an ActivityProviderImpl;
 * MomentModuleRegistry wraps it in a lazy, so it runs once per registry.
 */
package app.publish.moment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityProviderInit extends Lambda<ActivityProviderImpl> implements Function0<ActivityProviderImpl> {
    public static final ActivityProviderInit INSTANCE = new ActivityProviderInit();

    ActivityProviderInit() {
        super(0);
    }

    @Override
    public final ActivityProviderImpl invoke() {
        return new ActivityProviderImpl();
    }
}
