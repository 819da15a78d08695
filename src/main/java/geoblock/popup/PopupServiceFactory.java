/*
 * Kotlin zero-argument function used as the Lazy initializer in GeoBlockPopupTask. Each invoke
 * fetches the popup service from ServiceLocator and builds two Retrofit clients against the task's
 * base URL. It initialises the service with the legacy API first, then the newer API, registers it
 * with PopupServiceInit and returns it.
 */
package geoblock.popup;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;
import com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2;
import com.ss.android.ugc.aweme.pns.universalpopup.api.network.UniversalPopupApi;
import com.ss.android.ugc.aweme.pns.universalpopup.api.network.UniversalPopupApi2;

import popupinit.PopupServiceInit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 惰性创建 [UniversalPopupService2]：从 [ServiceLocator] 取得服务，
 * 用指向 [GeoBlockPopupTask.getBaseUrl] 的 Retrofit 接入 [UniversalPopupApi] 与 [UniversalPopupApi2]，
 * 再交给 [PopupServiceInit] 注册。
 */
final class PopupServiceFactory extends Lambda<UniversalPopupService2> implements Function0<UniversalPopupService2> {
    /** 共享的工厂实例。 */
    public static final PopupServiceFactory instance = new PopupServiceFactory();

    @Override
    public final UniversalPopupService2 invoke() {
        UniversalPopupService2 popupService = ServiceLocator.instance().get(UniversalPopupService2.class);
        // Kotlin null check: a null from the locator throws here before any setup runs.
        Intrinsics.checkNotNullExpressionValue(popupService, "invoke$lambda$0");
        UniversalPopupService2 service = popupService;
        Object retrofit1 = ServiceLocator.instance().get(IRetrofitFactory.class);
        // The Retrofit factory is looked up again for each API, and both clients use the same base
        // URL.
        Object universalPopupApi = ((IRetrofitFactory)retrofit1).createRetrofit(GeoBlockPopupTask.getBaseUrl()).create(UniversalPopupApi.class);
        UniversalPopupService2.UniversalPopupServiceDefaultsKt.initWithLegacyApiDefault(service, (UniversalPopupApi)universalPopupApi, false, 2, null);
        retrofit1 = ServiceLocator.instance().get(IRetrofitFactory.class);
        universalPopupApi = ((IRetrofitFactory)retrofit1).createRetrofit(GeoBlockPopupTask.getBaseUrl()).create(UniversalPopupApi2.class);
        UniversalPopupService2.UniversalPopupServiceDefaultsKt.initWithApiDefault(service, (UniversalPopupApi2)universalPopupApi, false, 2, null);
        // Registration follows both initialisations, so the registered service is already wired to
        // both APIs.
        PopupServiceInit.instance.register(popupService);
        return popupService;
    }

    /**
     * super(0) sets the Lambda arity to zero, matching Function0.
     */
    PopupServiceFactory() {
        super(0);
    }
}
