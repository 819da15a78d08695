/*
 * Supplies the risky-keywords service lazily: the single INSTANCE is a no-argument function whose
 * invoke looks the service up through ServiceLocator, and ReferenceHintProvider wraps it in
 * LazyKt.lazy.
 */
package chat.reference;

import com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class RiskyKeywordsServiceSupplier extends Lambda<IDMRiskyKeywordsService> implements Function0<IDMRiskyKeywordsService> {
    public static final RiskyKeywordsServiceSupplier INSTANCE = new RiskyKeywordsServiceSupplier();

    RiskyKeywordsServiceSupplier() {
        super(0);
    }

    @Override
    public final IDMRiskyKeywordsService invoke() {
        return (IDMRiskyKeywordsService) ServiceLocator.instance().get(IDMRiskyKeywordsService.class);
    }
}
