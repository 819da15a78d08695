/*
 * Defines the message template configuration model and keeps one instance of it fixed from class
 * initialization. The static initializer takes the TemplateConfigurationModel that
 * SettingsManager.d().j returns for tt_im_message_template_config, substitutes DEFAULT_CONFIG on
 * null, and stores the result in activeConfig. Unlike the lazy settings classes, this lookup runs
 * as soon as the class initializes, for example on first use of INSTANCE. getConfig only returns
 * the stored field, so it never sees a later change to the setting.
 */
package app.im.config3;

import app.compat.CompatHelper;
import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SettingsKey
public final class MessageTemplateSettings {
    public static final MessageTemplateSettings INSTANCE = new MessageTemplateSettings();

    /**
     * Mask 15 sets all four bits, so the default has playlist templates off, refresh on, page size
     * 25 and an interval of 1000 ms; the false, false, 0 and 0L passed are discarded.
     */
    public static final TemplateConfigurationModel DEFAULT_CONFIG = new TemplateConfigurationModel(false, false, 0, 0L, 15, null);

    private static final TemplateConfigurationModel activeConfig;
    static {
        TemplateConfigurationModel config = SettingsManager.d().j("tt_im_message_template_config", TemplateConfigurationModel.class, DEFAULT_CONFIG);
        if (config == null) {
            config = DEFAULT_CONFIG;
        }
        activeConfig = config;
    }

    private MessageTemplateSettings() {}

    public final TemplateConfigurationModel getConfig() {
        return activeConfig;
    }

    /**
     * An immutable model of four template settings bound to JSON keys; equals, hashCode and
     * toString use all four fields.
     */
    public static final class TemplateConfigurationModel {
        @SerializedName("playlist_template_enabled")
        private final boolean playlistTemplateEnabled;

        @SerializedName("message_refresh_enabled")
        private final boolean messageRefreshEnabled;

        @SerializedName("refresh_page_size")
        private final int refreshPageSize;

        @SerializedName("refresh_interval_ms")
        private final long refreshIntervalMs;

        /**
         * Applies the same defaults through mask 15, so a model built this way equals
         * DEFAULT_CONFIG.
         */
        public TemplateConfigurationModel() {
            this(false, false, 0, 0L, 15, null);
        }

        public TemplateConfigurationModel(boolean playlistTemplateEnabled, boolean messageRefreshEnabled, int refreshPageSize, long refreshIntervalMs) {
            this.playlistTemplateEnabled = playlistTemplateEnabled;
            this.messageRefreshEnabled = messageRefreshEnabled;
            this.refreshPageSize = refreshPageSize;
            this.refreshIntervalMs = refreshIntervalMs;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public TemplateConfigurationModel(boolean playlistTemplateEnabled, boolean messageRefreshEnabled, int refreshPageSize, long refreshIntervalMs, int mask, DefaultConstructorMarker marker) {
            // Example: mask 4 with page size 10 gives 25, while mask 0 keeps 10. Refresh defaults
            // to true even though both default paths pass false.
            this((mask & 1) != 0 ? false : playlistTemplateEnabled, (mask & 2) != 0 ? true : messageRefreshEnabled, (mask & 4) != 0 ? 25 : refreshPageSize, (mask & 8) != 0 ? 1000L : refreshIntervalMs);
        }

        public final boolean getMessageRefreshEnabled() {
            return this.messageRefreshEnabled;
        }

        public final int getRefreshPageSize() {
            return this.refreshPageSize;
        }

        public final long getRefreshIntervalMs() {
            return this.refreshIntervalMs;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TemplateConfigurationModel)) {
                return false;
            }
            TemplateConfigurationModel model = (TemplateConfigurationModel) other;
            return this.playlistTemplateEnabled == model.playlistTemplateEnabled
                    && this.messageRefreshEnabled == model.messageRefreshEnabled
                    && this.refreshPageSize == model.refreshPageSize
                    && this.refreshIntervalMs == model.refreshIntervalMs;
        }

        @Override
        public int hashCode() {
            int result = this.playlistTemplateEnabled ? 1 : 0;
            result = result * 31 + (this.messageRefreshEnabled ? 1 : 0);
            result = result * 31 + CompatHelper.identityInt(this.refreshPageSize);
            // The long interval goes through CompatHelper.longToHash to fit into the int hash;
            // fields are folded in the same order that equals compares them.
            result = result * 31 + CompatHelper.longToHash(this.refreshIntervalMs);
            return result;
        }

        @Override
        public String toString() {
            // The labels isPlaylistTemplateEnabled, isRefreshEnabled and refreshInterval differ
            // from the field names.
            return "TemplateConfigurationModel(isPlaylistTemplateEnabled=" + this.playlistTemplateEnabled + ", isRefreshEnabled=" + this.messageRefreshEnabled
                    + ", refreshPageSize=" + this.refreshPageSize + ", refreshInterval=" + this.refreshIntervalMs + ")";
        }

    }
}
