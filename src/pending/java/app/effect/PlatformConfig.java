/*
 * Gathers platform-level effect settings through a builder that forwards each value into its own
 * SDK configuration builder as the setter runs, while keeping copies for the getters. build()
 * copies the builder's fields into the config and fills defaults for environment, platform, app
 * version and cache directory. It then builds the SdkConfig and attaches LoggerAdapter.INSTANCE as
 * its logger. EffectClient.init creates its SDK client from getSdk, and
 * EffectConfig.Builder.setPlatformConfig reads the getters to fill the effect SDK builder. The
 * first Builder created in the process also installs the logger used by EffectLog.
 */
package app.effect;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.network2.PlatformBridge;

import app.adapter.ExecutorServiceAdapter;
import app.adapter.JsonConverterAdapter;
import app.adapter.LoggerAdapter;
import app.adapter.MonitorAdapter;
import app.adapter.NetworkClientAdapter;
import app.interceptor.Interceptor;
import app.json.SdkJsonConverter;
import app.log.EffectLog;
import app.model.ModelSource;
import app.platform.SdkConfig;
import app.provider.JsonConverter;
import app.provider.Logger;
import app.provider.StatusMonitor;
import app.localmodel.UrlScene;

/**
 * 平台扩展配置
 */
public class PlatformConfig {

    /**
     * Built once in the constructor from the builder's SDK builder; no setter replaces it later.
     */
    private SdkConfig sdk;

    private String host;
    private String region;
    //资源url地址host
    private String resourceHost;
    private String environment = "online";
    private String token;
    private String platform;
    private File cacheDir;
    private String sdkVersion;
    private String deviceId;
    private String appKey;
    private String cacheKey;
    private String appVersion;
    private String language;
    /**
     * The constructor always assigns this from the builder, whose own default is 3, so a built
     * config holds 3 unless setRetryCount was called.
     */
    private int retryCount = 1;
    private ArrayList<String> fallbackHosts;
    private HashMap<String, String> extraHeaders = new HashMap<>();
    private List<ModelSource> modelSources;
    private int maxCount;
    private int timeoutMs;

    private JsonConverter networkClient;
    private StatusMonitor cacheConfig;
    private String apiPath = "/effect/api";

    private ExecutorService executor;

    private Context context;

    /**
     * Copies builder fields one by one; optional values stay null when their setters were never
     * called.
     */
    private PlatformConfig(Builder builder) {
        this.host = builder.appKey;
        this.region = builder.appVersion;
        this.resourceHost = builder.region;
        this.token = builder.resourceHost;
        // Falls back to "online" when the builder value is null, so getEnvironment never returns
        // null.
        this.environment = builder.token != null ? builder.token : "online";
        // Defaults to "android" when no platform was set.
        this.platform = builder.platform == null ? "android" : builder.platform;
        this.language = builder.channel;

        this.context = builder.context;
        // With no explicit directory but a context, the directory becomes "effect" under the
        // context's files directory; with a files directory F it is F/effect. This default exists
        // only in this object: the SDK builder got a cache path only if setCacheDir was called
        // with a non-null file.
        if (builder.cacheDir == null && this.context != null) {
            this.cacheDir = new File(this.context.getFilesDir(), "effect");
        } else {
            this.cacheDir = builder.cacheDir;
        }
        this.cacheKey = builder.cacheKey;
        this.retryCount = builder.retryCount;
        this.networkClient = builder.networkClient;
        // Defaults to "0" when setSdkVersion was never called.
        this.appVersion = builder.sdkVersion == null ? "0" : builder.sdkVersion;
        this.appKey = builder.language;
        // Shares the builder's map rather than copying it; it is never null because the builder
        // creates it empty.
        this.extraHeaders = builder.extraHeaders;
        this.cacheConfig = builder.cacheConfig;
        this.executor = builder.executor;
        this.sdkVersion = builder.rawSdkVersion;
        this.fallbackHosts = builder.fallbackHosts;
        this.deviceId = builder.deviceId;
        this.timeoutMs = builder.timeoutMs;
        this.modelSources = builder.modelSources;
        this.maxCount = builder.maxCount;

        // Runs after all fields are copied, and the result is used without a null check, so this
        // relies on the SDK builder's build() returning an object.
        this.sdk = builder.buildSdk();
        this.sdk.setLogger(LoggerAdapter.INSTANCE);
    }

    public SdkConfig getSdk() {
        return sdk;
    }

    public String getResourceHost() {
        return resourceHost;
    }

    public String getEnvironment() {
        return environment;
    }

    public Context getContext() {
        return context;
    }

    public String getToken() {
        return token;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Read by EffectConfig.Builder.setPlatformConfig, which passes a non-null value on as the SDK
     * cache key.
     */
    public String getCacheDir() {
        return cacheKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Changes only this object's value. The SdkConfig built earlier is not touched, and an
     * EffectConfig sees the new token only if setPlatformConfig is called after this.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Plain int, so 0 when the builder never received a value.
     */
    public int getMaxCount() {
        return maxCount;
    }

    public static final class Builder {
        private String appKey;
        private String appVersion;
        private String region;
        //资源url地址host
        private String resourceHost;
        private String token;
        private String platform;
        private String channel;
        private File cacheDir;
        private String cacheKey;
        /**
         * Unlike most fields, this has a non-zero default that reaches the built config even
         * without a setter call.
         */
        private int retryCount = 3;
        private JsonConverter networkClient;
        private String sdkVersion;
        private String language;
        private Context context;
        private HashMap<String, String> extraHeaders = new HashMap<>();
        private StatusMonitor cacheConfig;
        private ExecutorService executor;
        /**
         * Each Builder creates its own SDK builder in the constructor, so two Builders never share
         * SDK settings.
         */
        private SdkConfig.Builder sdkBuilder;

        private String rawSdkVersion;

        private ArrayList<String> fallbackHosts;
        private String deviceId;
        private Logger logger;
        private int maxCount;
        private int timeoutMs;
        private List<ModelSource> modelSources;

        /**
         * Static and set on the first Builder construction, so EffectLog's logger is installed
         * from PlatformBridge once per loaded class, not once per builder.
         */
        private static boolean initialized = false;

        public Builder() {
            if (!initialized) {
                EffectLog.setLogger(PlatformBridge.INSTANCE.getLogger());
                initialized = true;
            }
            sdkBuilder = new SdkConfig.Builder();
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            sdkBuilder.language(appKey);
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            sdkBuilder.channel(appVersion);
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            sdkBuilder.resourceHost(region);
            return this;
        }

        public Builder setResourceHost(String resourceHost) {
            this.resourceHost = resourceHost;
            sdkBuilder.token(resourceHost);
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            sdkBuilder.environment(token);
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            sdkBuilder.platform(platform);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            sdkBuilder.region(channel);
            return this;
        }

        /**
         * Creates missing directories before passing the absolute path on, ignoring whether mkdirs
         * succeeded. A null file clears the field but leaves any path the SDK builder already
         * holds.
         */
        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                sdkBuilder.cacheDirPath(cacheDir.getAbsolutePath());
            }
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            sdkBuilder.cacheKey(cacheKey);
            return this;
        }

        /**
         * Ignores its argument and changes nothing.
         */
        @Deprecated
        public Builder setDeprecatedKey(String key) {
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            sdkBuilder.retryCount(retryCount);
            return this;
        }

        public Builder setLogger(Logger logger) {
            this.logger = logger;
            sdkBuilder.networkClient(new NetworkClientAdapter(logger));
            return this;
        }

        public Builder setNetworkClient(JsonConverter networkClient) {
            this.networkClient = networkClient;
            sdkBuilder.jsonConverter(new SdkJsonConverter(new JsonConverterAdapter(networkClient)));
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            sdkBuilder.versionCode(sdkVersion);
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            sdkBuilder.appKey(language);
            return this;
        }

        /**
         * Keeps the application context, not the passed one, so a short-lived context is not held.
         * A null argument throws NullPointerException.
         */
        public Builder setContext(Context context) {
            Context applicationContext = context.getApplicationContext();
            this.context = applicationContext;
            sdkBuilder.context(applicationContext);
            return this;
        }

        /**
         * Keeps the caller's list itself, not a copy. Only its first URL reaches the SDK builder,
         * an empty list sends none, and a null list throws NullPointerException.
         */
        public Builder setModelSources(List<ModelSource> list) {
            this.modelSources = list;

            if (!list.isEmpty()) {
                sdkBuilder.modelSourceUrl(list.get(0).getUrl());
            }
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            sdkBuilder.interceptor(interceptor);
            return this;
        }

        public Builder setCacheConfig(StatusMonitor statusMonitor) {
            this.cacheConfig = statusMonitor;
            sdkBuilder.monitor(new MonitorAdapter(statusMonitor));
            return this;
        }

        /**
         * The executor is kept as given for this config, while the SDK builder receives it wrapped
         * in ExecutorServiceAdapter.
         */
        public Builder setExecutor(ExecutorService executorService) {
            this.executor = executorService;
            sdkBuilder.executor(new ExecutorServiceAdapter(executorService));
            return this;
        }

        /**
         * This setter and the option setters after it up to setSkipCache go only to the SDK
         * builder; their values are not stored in PlatformConfig fields or exposed by getters.
         */
        public Builder setDebug(boolean isDebug) {
            sdkBuilder.debug(isDebug);
            return this;
        }

        public Builder setExtraKeys(String[] extraKeys) {
            sdkBuilder.extraKeys(extraKeys);
            return this;
        }

        public Builder setPreload(boolean isPreload) {
            sdkBuilder.preload(isPreload);
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            sdkBuilder.threadCount(threadCount);
            return this;
        }

        public Builder setUrlScene(UrlScene urlScene) {
            sdkBuilder.urlScene(urlScene);
            return this;
        }

        public Builder setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            sdkBuilder.timeoutMs(timeoutMs);
            return this;
        }

        public Builder setListener(SdkConfig.Listener listener) {
            sdkBuilder.listener(listener);
            return this;
        }

        public Builder setCacheTime(long cacheTime) {
            sdkBuilder.cacheTime(cacheTime);
            return this;
        }

        public Builder setEnableStrict(boolean enableStrict) {
            sdkBuilder.cacheEnabled(enableStrict);
            return this;
        }

        public Builder setLogEnabled(boolean isLogEnabled) {
            sdkBuilder.logEnabled(isLogEnabled);
            return this;
        }

        public Builder setSkipCheck(boolean skipCheck) {
            sdkBuilder.skipCheck(skipCheck);
            return this;
        }

        public Builder setPrefetch(boolean preFetch) {
            sdkBuilder.prefetch(preFetch);
            return this;
        }

        public Builder setSkipCache(boolean skipCache) {
            sdkBuilder.skipCache(skipCache);
            return this;
        }

        /**
         * Every call creates a new config, but all of them build from the same SDK builder and its
         * current settings.
         */
        public PlatformConfig build() {
            return new PlatformConfig(this);
        }

        /**
         * Public, so it can be called directly; an SdkConfig obtained this way does not get the
         * LoggerAdapter logger that the constructor attaches.
         */
        public SdkConfig buildSdk() {
            return sdkBuilder.build();
        }
    }
}
