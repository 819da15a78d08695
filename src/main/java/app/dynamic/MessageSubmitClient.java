/*
 * Singleton that posts a message submission form through a Retrofit service. The base URL is built
 * once, when the class loads, from the account environment's URL. Each call then builds a fresh
 * client from the located factory and suspends through the given continuation.
 */
package app.dynamic;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import java.util.Map;

import account.AccountService;
import kotlin.coroutines.Continuation;
import service.locator.ServiceLocator;

public final class MessageSubmitClient {
    public static final MessageSubmitClient INSTANCE = new MessageSubmitClient();
    private static final String baseUrl;

    private MessageSubmitClient() {
    }

    static {
        baseUrl = AccountService.companion.get().getEnvironment().getUrl() + "/tiktok/v1/";
    }

    public final Object submitMessage(Map<String, ? extends Object> map, Continuation<? super MessageSubmitResponse> continuation) {
        return ServiceLocator.instance().get(IRetrofitFactory.class).createBuilder(baseUrl).build().create(MessageSubmitService.class).submit(map, continuation);
    }
}
