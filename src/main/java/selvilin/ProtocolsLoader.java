/*
 * Supplies the ValneVoProtocol providers that SelviLinRegistry caches lazily, by asking the
 * ServiceLocator for every registered implementation and copying them into a list.
 */
package selvilin;

import androidx.annotation.NonNull;

import com.bytedance.provider.impl.GScope;
import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import java.util.List;

import service.locator.ServiceLocator;

import kotlin.jvm.internal.Lambda;

final class ProtocolsLoader extends Lambda<List<? extends ValneVoProtocol>> implements Function0<List<? extends ValneVoProtocol>> {
    @NonNull
    public static final ProtocolsLoader INSTANCE = new ProtocolsLoader();

    @Override
    public final List<ValneVoProtocol> invoke() {
        List list = CollectionsKt.toList(ServiceLocator.instance().getAllOf(ValneVoProtocol.class, false));
        // A null list is replaced with an empty one, so registry lookups iterate zero providers.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        return list;
    }

    ProtocolsLoader() {
        super(0);
    }
}
