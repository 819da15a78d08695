package app.init3;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import intercept.Interceptor;
import tracker.Tracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Init config builder. Configure it with the setters, then call {@link #build()}.
 *
 * @see InitConfig
 */
public final class InitConfigBuilder {
    public static final Companion Companion = new Companion();

    private final Application application;

    /**
     * Gson instance.
     *
     */
    private Gson gson;

    /**
     * List of tasks for initialization.
     *
     */
    private final List<Interceptor> tasks = new ArrayList();

    /**
     * Domain default json.
     *
     */
    private String domainDefaultJson;

    /**
     * Null until setDomainGetter is called. While it is null, InitConfig's domain provider returns
     * null.
     */
    private Function0<Map<String, String>> domainGetter;

    /**
     * Tracker configuration.
     *
     */
    private final Tracker tracker = new Tracker();

    /**
     * Constructor.
     *
     * @param application Application instance
     */
    public InitConfigBuilder(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * 获取应用实例。
     *
     * @return Application instance
     */
    public final Application getApplication() {
        return this.application;
    }

    /**
     * Get Gson instance.
     *
     * @return The Gson
     */
    public final Gson getGson() {
        return this.gson;
    }

    /**
     * Get list of initialization tasks.
     *
     * @return List of tasks.
     */
    public final List<Interceptor> getTasks() {
        // Returns the live list, not a copy, so a caller's changes reach every InitConfig built
        // from this builder.
        return this.tasks;
    }

    /**
     * Get domain default json.
     *
     * @return domain default json
     */
    public final String getDomainDefaultJson() {
        return this.domainDefaultJson;
    }

    /**
     * Get domain getter
     *
     * @return domain getter, or null if not set
     */
    public final Function0<Map<String, String>> getDomainGetter() {
        return this.domainGetter;
    }

    /**
     * Get tracker.
     *
     * @return tracker configuration
     */
    public final Tracker getTracker() {
        return this.tracker;
    }

    /**
     * Build init configuration.
     *
     * @return new instance of init configuration.
     */
    public final InitConfig build() {
        // Each call returns a new InitConfig. All of them share this builder's task list and keep
        // a reference to the builder.
        return new InitConfig(this);
    }

    /**
     * Set Gson instance
     *
     * @param gson Gson instance
     *
     */
    public final InitConfigBuilder setGson(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        return this;
    }

    /**
     * Set domain default json.
     *
     * @param domainDefaultJSON domain default json
     *
     */
    public final InitConfigBuilder setDomainDefaultJson(String domainDefaultJSON) {
        Intrinsics.checkNotNullParameter(domainDefaultJSON, "domainDefaultJSON");
        this.domainDefaultJson = domainDefaultJSON;
        return this;
    }

    /**
     * Set domain getter
     *
     * @param getter domain getter
     *
     */
    public final InitConfigBuilder setDomainGetter(Function0<? extends Map<String, String>> getter) {
        Intrinsics.checkNotNullParameter(getter, "getter");
        // The cast only drops the wildcard. The same function object is stored.
        this.domainGetter = (Function0)getter;
        return this;
    }

    /**
     * Has no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
