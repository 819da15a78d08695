package app.im.quote;

import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

/**
 * Runs when the Lazy in QuavoRiaQuoteResolver is first read, not when the resolver is
 * constructed.
 */
final class PlatformServiceSupplier extends Lambda<IQuavoRiaPlatformService> implements Function0<IQuavoRiaPlatformService> {
    public static final PlatformServiceSupplier INSTANCE = new PlatformServiceSupplier();

    PlatformServiceSupplier() {
        super(0);
    }

    @Override
    public final IQuavoRiaPlatformService invoke() {
        return ServiceLocator.instance().get(IQuavoRiaPlatformService.class);
    }
}
