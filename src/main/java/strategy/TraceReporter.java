package strategy;

import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;

import service.locator.ServiceLocator;

/** The start-up strategy service (new user, scene and process switches), as the service locator serves it. */
public final class TraceReporter {

    private TraceReporter() {
    }

    public static IStrategyApi get() {
        return ServiceLocator.instance().get(IStrategyApi.class);
    }

    public static IStrategyApi current() {
        return get();
    }
}
