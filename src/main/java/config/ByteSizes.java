/*
 * Holds byte sizes of 2, 4 and 6 MiB (1,024 × 1,024 × n). Tag is a marker whose public constructor
 * takes a DefaultConstructorMarker.
 */
package config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteSizes {

  public static final Tag DEFAULT = new Tag(null);
  private long smallBytes = 1_024 * 1_024 * 2;
  private long mediumBytes = 1_024 * 1_024 * 4;
  private long largeBytes = 1_024 * 1_024 * 6;

  public static final class Tag {
    private Tag() {
    }

    public Tag(DefaultConstructorMarker marker) {
      this();
    }
  }
}
