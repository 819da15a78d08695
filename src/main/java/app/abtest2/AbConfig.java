package app.abtest2;

import com.google.gson.JsonObject;

/**
 * One A/B config update as SdkManager applies it: the experiment values to save (ab data), the settings that changed
 * (their vids go to the launch config), the client data kept as triggers, whether it came from the cache, and the
 * vids the server expired. It carries no versions.
 */
public final class AbConfig {
    private final JsonObject abData;
    private final JsonObject settingsData;
    private final JsonObject clientData;
    private final boolean fromCache;
    private final String[] expiredVids;

    private AbConfig(Builder builder) {
        abData = builder.abData;
        settingsData = builder.settingsData;
        clientData = builder.clientData;
        fromCache = builder.fromCache;
        expiredVids = builder.expiredVids;
    }

    public JsonObject data() {
        return abData;
    }

    public JsonObject getConfig() {
        return abData;
    }

    public JsonObject getChangedConfig() {
        return settingsData;
    }

    public boolean getChangeSource() {
        return fromCache;
    }

    public JsonObject getTriggers() {
        return clientData;
    }

    public JsonObject getVersions() {
        return null;
    }

    public boolean isMerge() {
        return false;
    }

    public boolean isDelete() {
        return false;
    }

    public boolean isPartial() {
        return false;
    }

    public static final class Builder {
        private JsonObject abData;
        private JsonObject settingsData;
        private JsonObject clientData;
        private boolean fromCache;
        private String[] expiredVids;

        public Builder setAbData(JsonObject abData) {
            this.abData = abData;
            return this;
        }

        public Builder setSettingsData(JsonObject settingsData) {
            this.settingsData = settingsData;
            return this;
        }

        public Builder setClientData(JsonObject clientData) {
            this.clientData = clientData;
            return this;
        }

        public Builder setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
            return this;
        }

        public Builder setExpiredVids(String[] expiredVids) {
            this.expiredVids = expiredVids;
            return this;
        }

        public AbConfig build() {
            return new AbConfig(this);
        }
    }
}
