package preload3;

/**
 * Something that loads its data ahead of use: preload starts the load after the given delay in
 * milliseconds (AbsPreloader).
 */
public interface Preloadable {
    void preload(long time);

    final class PreloadableDefaults {
        private PreloadableDefaults() {
        }

        /** Kotlin default-argument bridge: bit 1 of the mask means no delay was given (0 ms). */
        public static void preloadNow(Preloadable preloadable, long time, int mask, Object marker) {
            preloadable.preload((mask & 1) != 0 ? 0L : time);
        }
    }
}
