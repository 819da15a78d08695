/*
 * Zero-argument factory that builds a ServiceContainerHolder; MomentModuleRegistry keeps it in a
 * lazy field, so at most one holder is made per registry.
 */
package app.publish.moment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceHolderInit extends Lambda<ServiceContainerHolder> implements Function0<ServiceContainerHolder> {
    public static final ServiceHolderInit INSTANCE = new ServiceHolderInit();

    ServiceHolderInit() {
        super(0);
    }

    @Override
    public final ServiceContainerHolder invoke() {
        return new ServiceContainerHolder();
    }
}
