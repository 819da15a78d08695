/*
 * Holds cache sizes of 2 MiB, 3.5 MiB as a double (3,670,016.0) and 6 MiB. Tag mirrors
 * ByteSizes.Tag.
 */
package config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheSizes {

  public static final Tag DEFAULT = new Tag(null);
  private int smallCacheBytes = 1_024 * 1_024 * 2;
  private double maxBytes = 1_024 * 1_024 * 3.5;
  private int largeCacheBytes = 1_024 * 1_024 * 6;

  public static final class Tag {
    private Tag() {
    }

    public Tag(DefaultConstructorMarker marker) {
      this();
    }
  }
}
