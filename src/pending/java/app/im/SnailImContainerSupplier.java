/*
 * Supplies the container for BusinessID.SNAIL_IM. Each invoke builds a new BizImContainer, so
 * sharing rests on the provider's Lazy calling it once.
 */
package app.im;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SnailImContainerSupplier extends Lambda<BizImContainer> implements Function0<BizImContainer> {
    public static final SnailImContainerSupplier INSTANCE = new SnailImContainerSupplier();

    SnailImContainerSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final BizImContainer invoke() {
        return new BizImContainer(BusinessID.SNAIL_IM);
    }
}
