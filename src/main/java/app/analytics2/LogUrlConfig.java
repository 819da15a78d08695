/*
 * Gathers the analytics urls through its Builder: each setter stores one value and returns the
 * builder for chaining, and build copies the four current values into a new LogUrlConfig.
 */
package app.analytics2;

import deviceregister.RegisterConfig;

/**
 * The analytics service's urls: where the device registers, where events are sent (and sent in real time), and where
 * its log settings come from.
 */
public final class LogUrlConfig {
    private final RegisterConfig registerConfig;
    private final String[] sendUrls;
    private final String[] realtimeSendUrls;
    private final String settingsUrl;

    /**
     * The url arrays are kept as the same references, so later changes to them also show in the
     * config.
     */
    private LogUrlConfig(Builder builder) {
        this.registerConfig = builder.registerConfig;
        this.sendUrls = builder.sendUrls;
        this.realtimeSendUrls = builder.realtimeSendUrls;
        this.settingsUrl = builder.settingsUrl;
    }

    /**
     * One builder can be reused, and a setter call changes only the configs built after it.
     */
    public static final class Builder {
        private RegisterConfig registerConfig;
        private String[] sendUrls;
        private String[] realtimeSendUrls;
        private String settingsUrl;

        public Builder setRegisterConfig(RegisterConfig registerConfig) {
            this.registerConfig = registerConfig;
            return this;
        }

        public Builder setSendUrls(String[] sendUrls) {
            this.sendUrls = sendUrls;
            return this;
        }

        public Builder setRealtimeSendUrls(String[] realtimeSendUrls) {
            this.realtimeSendUrls = realtimeSendUrls;
            return this;
        }

        public Builder setSettingsUrl(String settingsUrl) {
            this.settingsUrl = settingsUrl;
            return this;
        }

        /**
         * Each call makes a new config; values never set stay null, and none of them is checked.
         */
        public LogUrlConfig build() {
            return new LogUrlConfig(this);
        }
    }
}
