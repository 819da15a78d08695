/*
 * Supplies the container for BusinessID.TIKTOK_MESSAGE_BOX. Each invoke builds a new
 * BizImContainer, so sharing rests on the provider's Lazy calling it only once.
 */
package app.im;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TiktokImContainerSupplier extends Lambda<BizImContainer> implements Function0<BizImContainer> {
    public static final TiktokImContainerSupplier INSTANCE = new TiktokImContainerSupplier();

    TiktokImContainerSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final BizImContainer invoke() {
        return new BizImContainer(BusinessID.TIKTOK_MESSAGE_BOX);
    }
}
