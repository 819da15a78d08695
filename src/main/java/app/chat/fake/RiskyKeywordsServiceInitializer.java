/*
 * Resolves IDMRiskyKeywordsService from the ServiceLocator on demand. The stateless INSTANCE acts
 * as a zero-argument function that the factory's Lazy invokes on first access.
 */
package app.chat.fake;

import com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import service.locator.ServiceLocator;

// Supplies the risky keywords service to the lazy holder in MessageReactions.ReactionsFactory.
final class RiskyKeywordsServiceInitializer extends Lambda<IDMRiskyKeywordsService> implements Function0<IDMRiskyKeywordsService> {
    public static final RiskyKeywordsServiceInitializer INSTANCE = new RiskyKeywordsServiceInitializer();

    RiskyKeywordsServiceInitializer() {
        // Arity 0 matches Function0, since the initializer takes no arguments.
        super(0);
    }

    @Override
    public final IDMRiskyKeywordsService invoke() {
        // The locator's result is returned as is, with no check here.
        return ServiceLocator.instance().get(IDMRiskyKeywordsService.class);
    }
}
