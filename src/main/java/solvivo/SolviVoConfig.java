/*
 * Plain holder for the settings the platform factory reads: identity strings, cache directory,
 * sources, logger, fetcher, executor, timeout and retry values, extra parameters, a debug flag and
 * an event listener. Every field starts as null, false or -1 and keeps the last value set. Only
 * setContext changes its argument before storing it.
 */
package solvivo;

import android.content.Context;

import effect.EffectFetcher;
import effect.EffectLogger;
import source.SourceItem;
import app.localmodel.UrlScene;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Mutable settings holder, filled by the config block in SolviVoProvider.create before it
 * is passed to the platform factory. Setters return this so calls can be chained, except setDebug
 * and setEventListener, which return void.
 */
public final class SolviVoConfig {
    private String accessKey;
    private String channel;
    private File cacheDir;
    private String region;
    private String sdkVersion;
    private String deviceId;
    private String appId;
    private String appName;
        private String language;
        /**
         * Boxed, so it stays null until setTimeout is called; retryCount works the same way.
         */
        private Integer timeout;
        private List<? extends SourceItem> sources;
        private Context context;
        private EffectLogger logger;
        private EffectFetcher fetcher;
        private ExecutorService executor;
        private Integer retryCount;
        private Map<String, ? extends Object> extraParams;
        /**
         * Defaults to false; DefaultPlatformFactory sets it true for the shared default platform.
         */
        private boolean debug;
        private UrlScene eventListener;
        /**
         * Has no accessor pair and is written directly through the field, so it reads -1 until
         * something assigns it.
         */
        public long timestamp = -1;
        public final Context getContext() { return this.context; }

        public final String getAccessKey() { return this.accessKey; }

        public final String getChannel() { return this.channel; }

        public final File getCacheDir() { return this.cacheDir; }

        public final String getRegion() { return this.region; }

        public final String getSdkVersion() { return this.sdkVersion; }

        public final String getDeviceId() { return this.deviceId; }

        public final String getAppId() { return this.appId; }

        public final String getAppName() { return this.appName; }

        public final String getLanguage() { return this.language; }

        public final Integer getTimeout() { return this.timeout; }

        /**
         * Unchecked cast of the wildcard list passed to setSources. The same list object comes
         * back, so changes made through it also show up in this config.
         */
        public final List<SourceItem> getSources() { return (List<SourceItem>) this.sources; }

        public final EffectFetcher getFetcher() { return this.fetcher; }

        public final ExecutorService getExecutor() { return this.executor; }

        public final EffectLogger getLogger() { return this.logger; }

        public final Integer getRetryCount() { return this.retryCount; }

        /**
         * Unchecked cast of the stored wildcard map, returned as the same object.
         */
        public final Map<String, Object> getExtraParams() { return (Map<String, Object>) this.extraParams; }

        public final void setEventListener(UrlScene urlScene) { this.eventListener = urlScene; }

        public final UrlScene getEventListener() { return this.eventListener; }

        public final void setDebug(boolean debug) { this.debug = debug; }

        public final boolean isDebug() { return this.debug; }

        /**
         * Stores the application context rather than the one given, so passing an Activity keeps
         * activity.getApplicationContext() and not the Activity itself. A null argument is stored
         * as null.
         */
        public final SolviVoConfig setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

        public final SolviVoConfig setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

        public final SolviVoConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

        public final SolviVoConfig setCacheDir(File file) {
        this.cacheDir = file;
        return this;
    }

        public final SolviVoConfig setRegion(String region) {
        this.region = region;
        return this;
    }

        public final SolviVoConfig setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

        public final SolviVoConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

        public final SolviVoConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

        public final SolviVoConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

        public final SolviVoConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

        public final SolviVoConfig setTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }

        /**
         * Keeps the caller's list itself, not a copy.
         */
        public final SolviVoConfig setSources(List<? extends SourceItem> list) {
        this.sources = list;
        return this;
    }

        public final SolviVoConfig setFetcher(EffectFetcher effectFetcher) {
        this.fetcher = effectFetcher;
        return this;
    }

        public final SolviVoConfig setLogger(EffectLogger effectLogger) {
        this.logger = effectLogger;
        return this;
    }

        public final SolviVoConfig setExecutor(ExecutorService executorService) {
        this.executor = executorService;
        return this;
    }

        public final SolviVoConfig setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
        return this;
    }
}
