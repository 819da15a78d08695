/*
 * Builds the notice network API when first asked. It looks up the Retrofit factory from the
 * service locator, creates a Retrofit for the app's base URL and derives an INoticeNetworkApi from
 * it; NoticeRepository keeps the result in a lazy value.
 */
package notice4;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.notice.impl.api.INoticeNetworkApi;
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class NetworkApiFactory extends Lambda<INoticeNetworkApi> implements Function0<INoticeNetworkApi> {
    public static final NetworkApiFactory INSTANCE = new NetworkApiFactory();

    @Override
    public final INoticeNetworkApi invoke() {
        return ServiceLocator.instance().get(IRetrofitFactory.class)
                .createRetrofit(App.holder.instance().getBaseUrl())
                .create(INoticeNetworkApi.class);
    }

    NetworkApiFactory() {
        super(0);
    }
}
