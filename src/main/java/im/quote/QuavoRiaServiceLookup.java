/*
 * Zero-argument function that fetches the IQuavoRiaPlatformService implementation from the global
 * ServiceLocator each time it is invoked. QuavoRiaQuoteProvider wraps it in a lazy, so it runs
 * once per provider.
 */
package im.quote;

import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class QuavoRiaServiceLookup extends Lambda<IQuavoRiaPlatformService> implements Function0<IQuavoRiaPlatformService> {
    public static final QuavoRiaServiceLookup INSTANCE = new QuavoRiaServiceLookup();

    @Override
    public final IQuavoRiaPlatformService invoke() {
        return ServiceLocator.instance().get(IQuavoRiaPlatformService.class);
    }

    QuavoRiaServiceLookup() {
        super(0);
    }
}
