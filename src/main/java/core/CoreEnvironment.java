package core;

import app.lanvetix.config.Config;
import app.lanvetix.config.LoggerProvider;

/** The tools' core environment: it keeps the config and the logger provider that the app applies to it. */
public final class CoreEnvironment {
    public static final Companion Companion = new Companion();

    private static volatile Config config;
    private static volatile LoggerProvider loggerProvider;

    private CoreEnvironment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void applyConfig(Config config, boolean async) {
            CoreEnvironment.config = config;
        }

        public void applyLogger(LoggerProvider provider, boolean async) {
            CoreEnvironment.loggerProvider = provider;
        }

        /** The logger provider the app applied, or null before it does. */
        public LoggerProvider getLoggerProvider() {
            return CoreEnvironment.loggerProvider;
        }
    }
}
