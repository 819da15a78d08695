// Stand-in for the Jato performance SDK's entry point (an outside SDK with native boosts, not here):
// it is never initialised, so boosters that need it stay off.
package com.bytedance.common.jato;

public final class JatoXL {
    private static final Config CONFIG = new Config();

    private JatoXL() {
    }

    public static boolean isInited() {
        return false;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /** The SDK's configuration; not a debug build. */
    public static final class Config {
        public boolean isDebug() {
            return false;
        }
    }
}
