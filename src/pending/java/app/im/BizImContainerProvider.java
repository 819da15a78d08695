/*
 * Maps a BusinessID to one of two process-wide BizImContainer instances, each built on first use
 * through a Kotlin Lazy that wraps a supplier. Callers with the same id share one container and
 * all the objects it caches.
 */
package app.im;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class BizImContainerProvider {
    public static final BizImContainerProvider INSTANCE;
    /**
     * LazyKt.lazy with only a function uses synchronized initialisation, so each supplier runs at
     * most once, even when first calls race.
     */
    private static final Lazy snailContainerLazy;
    private static final Lazy tiktokContainerLazy;

    static {
        BizImContainerProvider bizImContainerProvider = new BizImContainerProvider();
        INSTANCE = bizImContainerProvider;
        snailContainerLazy = LazyKt.lazy(SnailImContainerSupplier.INSTANCE);
        tiktokContainerLazy = LazyKt.lazy(TiktokImContainerSupplier.INSTANCE);
    }

    private BizImContainerProvider() {
    }

    private final BizImContainer getSnailContainer() {
        return (BizImContainer) snailContainerLazy.getValue();
    }

    private final BizImContainer getTiktokContainer() {
        return (BizImContainer) tiktokContainerLazy.getValue();
    }

    public final BizImContainer getContainer(BusinessID bizId) {
        BizImContainer snailContainer;
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        switch (bizId) {
            case SNAIL_IM:
                snailContainer = getSnailContainer();
                break;
            case TIKTOK_MESSAGE_BOX:
                snailContainer = getTiktokContainer();
                break;
            // Any id other than the two listed falls back to the snail container.
            default:
                snailContainer = getSnailContainer();
                break;
        }
        return snailContainer;
    }
}
