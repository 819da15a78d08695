/*
 * Holds the settings collected by InitConfigBuilder for sdk initialization. The constructor reads
 * the tasks, application, Gson and default domain JSON from the builder once. The tracker and
 * domain map are exposed through providers that go back to the builder on every get() call, so
 * they reflect the builder's state at call time rather than at build time.
 */
package app.init3;

import android.app.Application;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import intercept.Interceptor;
import tracker.Tracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Init config. Please, see {@link InitConfigBuilder}.
 *
 * @see InitConfigBuilder
 */
public final class InitConfig {
    public final List<Interceptor> tasks;

    public final Provider<Tracker> trackerProvider;

    private final Application application;

    private final Gson gson;

    private final String domainDefaultJson;

    private final Provider<Map<String, String>> domainProvider;

    public InitConfig(InitConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // This is the builder's own list object, not a copy, so any later change to the builder's
        // list shows up here too.
        this.tasks = builder.getTasks();
        this.application = builder.getApplication();
        this.trackerProvider = new TrackerProvider(builder);

        this.gson = builder.getGson();
        this.domainDefaultJson = builder.getDomainDefaultJson();
        // The raw cast is needed because DefaultDomainProvider is declared with a wildcard value
        // type that does not match Provider<Map<String, String>> directly.
        this.domainProvider = (Provider<Map<String, String>>) (Provider) new DefaultDomainProvider(builder);
    }

    /**
     * Get application.
     *
     * @return The application instance
     */
    public final Application getApplication() {
        return this.application;
    }

    /**
     * Get gson.
     *
     * @return The Gson instance
     */
    public final Gson getGson() {
        return this.gson;
    }

    /**
     * Get domain default json.
     *
     * @return The domain default JSON.
     */
    public final String getDomainDefaultJson() {
        return this.domainDefaultJson;
    }

    /**
     * Get domain getter as map provider.
     *
     * @return The domain getter as provider {@link Provider}
     */
    public final Provider<Map<String, String>> getDomainProvider() {
        return this.domainProvider;
    }

    public static final class TrackerProvider implements Provider<Tracker> {

        TrackerProvider(InitConfigBuilder builder) {
            this.builder = builder;
        }

        final InitConfigBuilder builder;

        @Override
        public Tracker get() {
            // The builder's tracker is read and built on each call, not once when the config is
            // created.
            return this.builder.getTracker().build();
        }
    }

    public static final class DefaultDomainProvider implements Provider<Map<String, ? extends String>> {

        DefaultDomainProvider(InitConfigBuilder builder) {
            this.builder = builder;
        }

        final InitConfigBuilder builder;

        @Override
        public Map<String, String> get() {
            Function0<Map<String, String>> domainGetter = (Function0)this.builder.getDomainGetter();
            // Returns null when no getter was set on the builder; otherwise the getter runs again
            // on every call.
            return domainGetter != null ? (Map)domainGetter.invoke() : null;
        }
    }
}
