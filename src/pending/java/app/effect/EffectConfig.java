/*
 * Collects effect-module settings in a builder that mirrors most values into an SDK configuration
 * builder as each setter runs, then turns them into an EffectConfig. build() passes the required
 * values through Preconditions.checkNotNull and applies defaults for environment and source. It
 * then asks the SDK builder for its SdkConfig and routes that config's logging to EffectLog.
 * Values from a PlatformConfig can be merged in, and only the SDK settings the platform config
 * actually carries are filled. ModelSupport.init reads the result through getSdk.
 */
package app.effect;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import app.adapter.DirectExecutor;
import app.adapter.EnumMappingsKt;
import app.adapter.JsonConverterAdapter;
import app.adapter.ModelCallbackKt;
import app.adapter.MonitorAdapter;
import app.adapter.NetworkClientAdapter;
import app.json.SdkJsonConverter;
import app.log.EffectLog;
import app.logging.PlatformLogger;
import app.model.ModelSource;
import app.platform.SdkConfig;
import app.provider.JsonConverter;
import app.provider.Logger;
import app.provider.StatusMonitor;
import app.util.Preconditions;

/**
 * 特效管理配置
 */
public final class EffectConfig {

    /**
     * Only sets the default of the config's own environment field; the SDK builder gets a mapped
     * value through EnumMappingsKt.toEnvType only when setEnvironment is called.
     */
    public enum Environment2 {
        TEST, //测试环境
        ONLINE, //线上环境
    }

    // General configs
    private final AssetManager sdk;
    private final String appKey;
    private final Context context;

    private final Logger logger;
    private final List<ModelSource> modelSources;
    private final JsonConverter networkClient;
    private final Executor executor;
    private final String region;
    private final String channel;
    private final Pattern filterPatternRegex;
    private final String language;
    private final String environmentDeviceId;
    private final StatusMonitor cacheConfig;
    private final ModelDownloadListener downloadListener;
    private final Environment2 environment;
    private final PlatformConfig platformConfig;
    /**
     * Not final, but it is assigned only in the constructor. It is null when the SDK builder
     * returned null, and ModelSupport.init then rejects this config with a NullPointerException.
     */
    private SdkConfig sdkConfig;

    private final EffectSource source;


    /**
     * 特效模块配置项
     */
    private EffectConfig(Builder builder) {
        // Nine values go through Preconditions.checkNotNull: asset manager, app key, logger,
        // network client, executor, region, channel, language and device id. Cache config, filter
        // pattern, download listener, platform config and context are copied as they are, null
        // included.
        this.sdk = Preconditions.checkNotNull(builder.assetManager);
        this.appKey = Preconditions.checkNotNull(builder.appKey);
        this.logger = Preconditions.checkNotNull(builder.logger);
        // Collections.unmodifiableList returns a read-only view over the builder's list, not a
        // copy, so later setModelSources calls on the same Builder still show up in this config.
        this.modelSources = Collections.unmodifiableList(builder.modelSources);
        this.networkClient = Preconditions.checkNotNull(builder.networkClient);
        this.executor = Preconditions.checkNotNull(builder.executor);
        this.region = Preconditions.checkNotNull(builder.region);
        this.channel = Preconditions.checkNotNull(builder.channel);
        this.language = Preconditions.checkNotNull(builder.language);
        this.environmentDeviceId = Preconditions.checkNotNull(builder.deviceId);
        this.cacheConfig = builder.cacheConfig;
        this.filterPatternRegex = builder.filterPattern;
        this.downloadListener = builder.downloadListener;
        // Defaults to ONLINE when setEnvironment was never called; in that case the SDK builder
        // has received no envType from this class.
        this.environment = builder.environment == null ? Environment2.ONLINE : builder.environment;
        // Same pattern as the environment: a missing source becomes ORIGIN here, while the SDK
        // builder's sourceType is left untouched.
        this.source =  builder.source == null ? EffectSource.ORIGIN : builder.source;
        this.platformConfig = builder.platformConfig;
        this.context = builder.context;

        // Runs after every field is copied. Each build() call asks the same shared SDK builder
        // again, so the values set so far are the ones it sees.
        sdkConfig = builder.buildSdk();
        // The logger bridge is attached only when the SDK builder produced a config; with a null
        // result, getSdk simply returns null.
        if (sdkConfig != null) {
            // Each log level is forwarded to the matching static EffectLog method, and the debug
            // check reads EffectLog.INSTANCE, so SDK logging follows whatever logger EffectLog
            // currently holds.
            sdkConfig.setLogger(new PlatformLogger() {
                @Override
                public void debug(String tag, String msg) {
                    EffectLog.debug(tag, msg);
                }

                @Override
                public void error(String s, String s1, Throwable throwable) {
                    EffectLog.error(s, s1, throwable);
                }

                @Override
                public void info(String s, String s1) {
                    EffectLog.info(s, s1);
                }

                @Override
                public void warn(String tag, String msg) {
                    EffectLog.warn(tag, msg);
                }

                @Override
                public boolean isDebugEnabled() {
                    return EffectLog.INSTANCE.isDebugEnabled();
                }
            });
        }
    }

    /**
     * May return null, as described for sdkConfig; callers such as ModelSupport.init check for
     * that.
     */
    public SdkConfig getSdk() {
        return sdkConfig;
    }

    /**
     * 特效模块配置项建造者，可进行链式赋值
     */
    public static final class Builder {
        AssetManager assetManager;
        String appKey;
        Context context;
        Logger logger;
        /**
         * Starts as an empty list, so build() still works when setModelSources is never called.
         */
        List<ModelSource> modelSources = new ArrayList<>();
        JsonConverter networkClient;
        Executor executor;
        String region;
        String channel;
        Pattern filterPattern;
        String deviceId;
        String language;
        StatusMonitor cacheConfig;
        ModelDownloadListener downloadListener;
        Environment2 environment;
        EffectSource source;
        PlatformConfig platformConfig;

        /**
         * for sdk
         */
        private SdkConfig.Builder sdkBuilder = new SdkConfig.Builder();

        /**
         * Stores the value for the config and forwards it to the SDK builder in one step; every
         * setter below that has a SDK counterpart follows this pattern, so no separate sync step
         * is needed before build().
         */
        public Builder setEnvironment(Environment2 env) {
            this.environment = env;
            sdkBuilder.envType(EnumMappingsKt.toEnvType(env));
            return this;
        }

        public Builder setAssetManager(AssetManager assetManager) {
            this.assetManager = assetManager;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            sdkBuilder.accessKey(appKey);
            return this;
        }

        public Builder setLogger(Logger logger) {
            this.logger = logger;
            sdkBuilder.networkClient(new NetworkClientAdapter(logger));
            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls accumulate sources. The SDK builder only
         * receives the first URL of the list passed in this call: an empty list adds nothing and
         * sends no URL, and a null list throws NullPointerException on isEmpty.
         */
        public Builder setModelSources(List<ModelSource> list) {
            this.modelSources.addAll(list);
            if (!list.isEmpty()) {
                sdkBuilder.modelSourceUrl(list.get(0).getUrl());
            }
            return this;
        }

        public Builder setNetworkClient(JsonConverter networkClient) {
            this.networkClient = networkClient;
            sdkBuilder.jsonConverter(new SdkJsonConverter(new JsonConverterAdapter(networkClient)));
            return this;
        }

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            sdkBuilder.executor(new DirectExecutor(executor));
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            sdkBuilder.region(region);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            sdkBuilder.channel(channel);
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            sdkBuilder.deviceId(deviceId);
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            sdkBuilder.language(language);
            return this;
        }

        public Builder setCacheConfig(StatusMonitor statusMonitor) {
            this.cacheConfig = statusMonitor;
            sdkBuilder.monitor(new MonitorAdapter(statusMonitor));
            return this;
        }

        /**
         * The listener is converted once, when this setter runs; the converted callback is what
         * the SDK builder keeps.
         */
        public Builder setDownloadListener(ModelDownloadListener listener) {
            this.downloadListener = listener;
            sdkBuilder.modelDownloadCallback(ModelCallbackKt.toModelCallback(listener));
            return this;
        }

        public Builder setSource(EffectSource source) {
            this.source = source;
            sdkBuilder.sourceType(EnumMappingsKt.toSourceType(source));
            return this;
        }

        /**
         * This flag and the three below are kept only in the SDK builder, not in EffectConfig
         * fields, so they are visible only through getSdk.
         */
        public Builder setCacheEnabled(boolean b) {
            sdkBuilder.cacheEnabled(b);
            return this;
        }

        public Builder setPreloadEnabled(boolean b) {
            sdkBuilder.autoPreload(b);
            return this;
        }

        public Builder setLogEnabled(boolean b) {
            sdkBuilder.logEnabled(b);
            return this;
        }

        public Builder setStrictMode(boolean b) {
            sdkBuilder.prefetch(b);
            return this;
        }

        /**
         * Copies each non-null value of the platform config into the SDK builder, so null platform
         * values never overwrite earlier settings. A null argument throws NullPointerException at
         * the first getter call.
         */
        public Builder setPlatformConfig(PlatformConfig platformConfig) {
            this.platformConfig = platformConfig;
            // The platform context is used only when setContext has not run yet. Calling
            // setContext first keeps the explicit context, while calling it afterwards replaces
            // the platform one.
            if (platformConfig.getContext() != null && context == null) {
                this.setContext(platformConfig.getContext());
            }
            if (platformConfig.getResourceHost() != null) {
                sdkBuilder.resourceHost(platformConfig.getResourceHost());
            }
            if (platformConfig.getEnvironment() != null) {
                sdkBuilder.environment(platformConfig.getEnvironment());
            }
            if (platformConfig.getToken() != null) {
                sdkBuilder.token(platformConfig.getToken());
            }
            if (platformConfig.getPlatform() != null) {
                sdkBuilder.platform(platformConfig.getPlatform());
            }
            if (platformConfig.getCacheDir() != null) {
                sdkBuilder.cacheKey(platformConfig.getCacheDir());
            }
            if (platformConfig.getAppKey() != null) {
                sdkBuilder.appKey(platformConfig.getAppKey());
            }
            // Both this line and setDeviceId feed sdkBuilder.deviceId, so the order of the two
            // calls decides which value the SDK builder receives last.
            if (platformConfig.getDeviceId() != null) {
                sdkBuilder.deviceId(platformConfig.getDeviceId());
            }
            if (platformConfig.getSdkVersion() != null) {
                sdkBuilder.sdkVersion(platformConfig.getSdkVersion());
            }
            // Forwarded without a null or zero check, so 0 is passed on when the platform config
            // holds no count.
            sdkBuilder.maxCount(platformConfig.getMaxCount());
            return this;
        }

        /**
         * Stores the application context instead of the passed one, so the config keeps the
         * application-wide context rather than an Activity. A null argument throws
         * NullPointerException.
         */
        public Builder setContext(Context context) {
            Context applicationContext = context.getApplicationContext();
            this.context = applicationContext;
            sdkBuilder.context(applicationContext);
            return this;
        }

        public EffectConfig build() {
            return new EffectConfig(this);
        }

        private SdkConfig buildSdk() {
            return sdkBuilder.build();
        }
    }

}
