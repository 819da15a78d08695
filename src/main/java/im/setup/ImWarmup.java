/*
 * Exposes one static entry point that runs the shared startup hooks.
 */
package im.setup;

import startup.StartupHooks;

public class ImWarmup {
    public static void warmUp() {
        StartupHooks.run();
    }
}
