/*
 * Singleton that holds the SDK configuration objects and fans config updates out to per-key
 * listeners. init stores the config, routes EventTracker events to that config's logEvent,
 * initialises ConfigSdkHost, reports how long that took and registers a ConfigManager listener.
 * applyConfigUpdate persists the config, triggers and version data carried by an AbConfig, then
 * chooses which keys to notify. notifyKeysChanged snapshots the listener map under its lock and
 * posts the dispatch to the main thread. isDebuggable and getSettings dereference config, so init
 * must run first.
 */
package app.abtest2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.configcenter.ConfigManager;
import app.configcenter.ConfigRepo;
import app.configcenter.ConfigUpdate;
import app.configcenter.SdkConfig;
import app.configstore.ConfigStore;
import app.configstore.FullVersionStore;
import app.configstore.PartialVersionStore;
import app.configstore.TriggerStore;
import app.configstore.VersionMerger;
import app.media.vid.ConfigChangeDispatcher;
import app.plugin.bridge.ModuleBridge;

public class SdkManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile SdkManager instance;
    /**
     * Maps a config key to its listeners; every access in this class is synchronized on the map
     * itself.
     */
    private final Map<String, List<ConfigChangeListener>> listenersByKey = new HashMap<>();
    private volatile SdkConfig extraConfig;
    /**
     * A Boolean rather than a boolean so that null can mean the value has not yet been read from
     * config.
     */
    private volatile Boolean debuggable;
    private Application application;
    private volatile SdkConfig config;

    private SdkManager() {

    }

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null extraConfig is stored as is. The module bridge is initialised with the context only
     * when the extra config reports debug and actually has a bridge.
     */
    public void initExtraConfig(Context context, DefaultSdkConfig extraConfig) {
        this.extraConfig = extraConfig;
        if (this.extraConfig != null) {
            if (this.extraConfig.isDebug() && this.extraConfig.getModuleBridge() != null) {
                this.extraConfig.getModuleBridge().initialize(context);
            }
        }
    }

    public boolean isDebuggable() {
        if (debuggable == null) {
            // Read once and cached; a later init with a different config does not refresh this
            // value.
            debuggable = config.isDebug();
        }
        return debuggable;
    }

    public void putConfigValue(String key, String value) {
        // Before init, config is null and the value is silently dropped.
        if (config != null) {
            config.putValue(key, value);
        }
    }

    public ModuleBridge getSettings() {
        return config.getModuleBridge();
    }

    public SdkConfig getExtraConfig() {
        return extraConfig;
    }

    /**
     * Works in a fixed order: dispatch the changed-config diff, save the full config, update the
     * triggers, then apply the version data and notify listeners.
     */
    public void applyConfigUpdate(AbConfig fetchLogger) {
       com.google.gson.JsonObject configChanged = fetchLogger.getChangedConfig();
        if (configChanged != null) {
            ConfigChangeDispatcher.INSTANCE.onConfigChanged(configChanged, fetchLogger.getChangeSource());
        }
        // This local shadows the config field; it is the fetched JSON, not the SdkConfig.
        com.google.gson.JsonObject config = fetchLogger.getConfig();
        boolean hasConfig = config != null;
        if (hasConfig) {
            ConfigStore.save(config);
        }
        com.google.gson.JsonObject triggers = fetchLogger.getTriggers();
        if (triggers != null) {
            TriggerStore.getInstance().update(triggers);
        }
        com.google.gson.JsonObject versionsData = fetchLogger.getVersions();
        com.google.gson.JsonObject destVersion = versionsData;
        boolean hasVersions = destVersion != null;
        Set<String> notifyKeys = null;
        if (hasVersions) {
            // Merge path: merges the stored versions with the incoming ones, then, for each
            // changed key, deletes it from ConfigRepo or refreshes it, depending on isDelete.
            if (fetchLogger.isMerge()) {
                VersionMerger merger = new VersionMerger(ConfigManager.getInstance().getLocalStore().getVersions(), VersionMerger.parse(destVersion), destVersion);
                merger.merge();
                notifyKeys = merger.getChangedKeys();
                for (String key : notifyKeys) {
                    if (fetchLogger.isDelete()) {
                        ConfigRepo.getInstance().delete(key);
                    } else {
                        ConfigRepo.getInstance().update(key);
                    }
                }
            } else {
                // Non-merge path: stores the version set as partial or full, leaving no per-key
                // change list.
                if (fetchLogger.isPartial()) {
                    PartialVersionStore.save(destVersion);
                } else {
                    FullVersionStore.save(destVersion);
                }
                notifyKeys = null;
            }
        }
        // A config change or an unmerged version update notifies every registered key;
        // a merged version update notifies only the keys it changed.
        boolean hasManual = !hasConfig && hasVersions && !fetchLogger.isMerge();
        // E.g. no config, versions present and merge false gives hasManual true: the repo is reset
        // and every registered key is notified. With merge true, only the merger's changed keys
        // are notified. With neither config nor versions, nothing is notified.
        boolean isIncrementalVerNotef = hasManual || hasConfig;
        if (isIncrementalVerNotef) {
            Set<String> allKeys;
            synchronized (listenersByKey) {
                // The keys are copied under the lock so that the notification iterates a snapshot
                // and not the live map.
                allKeys = new HashSet<>(listenersByKey.keySet());
            }
            // The reset runs before the dispatch is posted, so the listeners run after the repo
            // has been cleared.
            ConfigRepo.getInstance().reset();
            notifyKeysChanged(allKeys);
        } else if (hasVersions)
            notifyKeysChanged(notifyKeys);
    }

    void notifyKeysChanged(Set<String> changedKeys) {
        // Returns early on null or empty input; an empty merge result therefore posts nothing.
        if (changedKeys == null || changedKeys.isEmpty()) {
            return;
        }
        Map<String, List<ConfigChangeListener>> copy = new HashMap<>();
        synchronized (listenersByKey) {
            for (Map.Entry<String, List<ConfigChangeListener>> entry : listenersByKey.entrySet()) {
                List<ConfigChangeListener> value = entry.getValue();
                // Each list is copied under the lock, so listeners added or removed later do not
                // affect this dispatch.
                List<ConfigChangeListener> copyList = new ArrayList<>(value);
                copy.put(entry.getKey(), copyList);
            }
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // onChanged runs later on the main thread, not on the caller's thread.
        mainHandler.post(() -> dispatchToListeners(changedKeys, copy));
    }

    /**
     * Keys with no registered listeners are skipped; the listeners for one key are called in list
     * order.
     */
    private static void dispatchToListeners(Set changedKeys, Map copy) {
        for (String key : (Set<String>) changedKeys) {
            List<ConfigChangeListener> listeners = (List<ConfigChangeListener>) copy.get(key);
            if (listeners == null) {
                continue;
            }
            for (ConfigChangeListener listener : listeners) {
                listener.onChanged();
            }
        }
    }

    public FallbackHandler getFallbackHandler() {
        return null;
    }

    public void init(Application app, DefaultSdkConfig sdkConfig) {
        // The timing covers only the listener setup and ConfigSdkHost.init.
        long start1 = System.nanoTime();
        application = app;
        this.config = sdkConfig;
        EventTracker.getInstance().setListener(new EventTracker.EventListener() {
            @Override
            public void onEvent(String event, Map<String, String> params) {
                // Reads the config field at event time, so events follow whichever config the
                // latest init stored.
                if (config != null) {
                    config.logEvent(event, params);
                }
            }
        });
        ConfigSdkHost.getInstance().init(sdkConfig, app);
        long cost1 = System.nanoTime() - start1;
        EventTracker.EventBuilder builder = new EventTracker.EventBuilder()
                .setName("config_center_init")
                .setCost(cost1);
        EventTracker.getInstance().report(builder);
        ConfigManager.getInstance().addListener(dispatchListener);
    }

    private final ConfigUpdate.Listener dispatchListener = new ConfigUpdate.Listener() {
    };

}
