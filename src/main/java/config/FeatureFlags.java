/*
 * Process-wide booleans and tuning objects live in static fields behind a singleton. Every boolean
 * starts false except enabled, which starts true. isDebug and isRelease are static methods, while
 * the other accessors are called on INSTANCE but read the same statics.
 */
package config;

public final class FeatureFlags {

  public static final FeatureFlags INSTANCE = new FeatureFlags();
  private static boolean debug;
  private static boolean locked;
  private static boolean paused;
  private static boolean release;
  private static boolean active;
  private static FloatThresholds floatThresholds = new FloatThresholds();
  private static ByteSizes byteSizes = new ByteSizes();
  private static IntThresholds intThresholds = new IntThresholds();
  private static CacheSizes cacheSizes = new CacheSizes();
  private static MemoryLimits memoryLimits = new MemoryLimits();
  private static TimeoutConfig timeouts = new TimeoutConfig();
  private static boolean enabled = true;

  public final boolean isActive() {
    return active;
  }

  /** Whether fragment tracking (app.logging3.FragmentLifecycleTracker) reports fragments. */
  public final boolean isTrackingEnabled() {
    return enabled;
  }

  private FeatureFlags() {
  }

  private final boolean isUnlocked() {
    return !locked;
  }

  public static final boolean isDebug() {
    return debug;
  }

  public static final boolean isRelease() {
    return release;
  }

  /**
   * False only when locked and paused are both true; e.g. locked alone still gives true, because
   * paused is false.
   */
  public final boolean isAvailable() {
    return isUnlocked() || isResumed();
  }

  private final boolean isResumed() {
    return !paused;
  }

}
