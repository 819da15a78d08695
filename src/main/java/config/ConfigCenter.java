package config;

import android.content.Context;

/**
 * The sync settings of the process (ug.report.ReportScheduler reads whether polling is on and the
 * report interval). No file gives the served values: polling stays off and the interval is 0
 * seconds (a report one ready callback after the other).
 */
public final class ConfigCenter {
    private static volatile ConfigCenter instance;

    private final Config config = new Config(false, 0);

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigCenter.class) {
                if (instance == null) {
                    instance = new ConfigCenter();
                }
            }
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private final boolean pollEnabled;
        private final int intervalSeconds;

        Config(boolean pollEnabled, int intervalSeconds) {
            this.pollEnabled = pollEnabled;
            this.intervalSeconds = intervalSeconds;
        }

        public boolean isPollEnabled() {
            return pollEnabled;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }
    }
}
