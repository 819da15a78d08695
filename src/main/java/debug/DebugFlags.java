package debug;

/** The power list's debug switch (PowerGlobals.setDebugMode sets it). */
public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }
}
