/*
 * Immutable pair of millisecond timestamps: a wall-clock reading and a device uptime reading. The
 * no-argument constructor takes both at the same moment. minus subtracts field by field, so two
 * moments become an elapsed span on each clock. equals and hashCode compare both fields.
 */
package wave;

import android.os.SystemClock;

public final class HappenTime {
  private final long absoluteTimeMs;
  private final long systemTimeMs;

  public HappenTime(long absoluteTimeMs, long systemTimeMs) {
    this.absoluteTimeMs = absoluteTimeMs;
    this.systemTimeMs = systemTimeMs;
  }

  /**
   * Uptime from SystemClock does not jump when the wall clock is changed, so it gives a steady
   * reference next to the calendar time.
   */
  public HappenTime() {
    this(System.currentTimeMillis(), SystemClock.uptimeMillis());
  }

  /** Default-argument form: bit 1 of mask takes the wall clock now, bit 2 the uptime now. */
  public HappenTime(long absoluteTimeMs, long systemTimeMs, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? System.currentTimeMillis() : absoluteTimeMs, (mask & 2) != 0 ? SystemClock.uptimeMillis() : systemTimeMs);
  }

  /**
   * Returns the same field as getAbsoluteTimeMs.
   */
  public final long getAbsoluteTimeMsCopy() {
    return absoluteTimeMs;
  }

  /**
   * Each clock is subtracted on its own; e.g. (5000, 300) minus (2000, 100) gives (3000, 200), and
   * a beforeTime later than this gives negative fields.
   */
  public final HappenTime minus(HappenTime beforeTime) {
    return new HappenTime(absoluteTimeMs - beforeTime.absoluteTimeMs, systemTimeMs - beforeTime.systemTimeMs);
  }

  public final long getAbsoluteTimeMs() {
    return absoluteTimeMs;
  }

  public final long getSystemTimeMs() {
    return systemTimeMs;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof HappenTime) {
        HappenTime that = (HappenTime) other;
        if (absoluteTimeMs == that.absoluteTimeMs && systemTimeMs == that.systemTimeMs) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(absoluteTimeMs) * 31 + Long.hashCode(systemTimeMs);
  }

  @Override
  public String toString() {
    return "HappenTime(absoluteTimeMs=" + absoluteTimeMs + ", systemTimeMs=" + systemTimeMs + ")";
  }
}
