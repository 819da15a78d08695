package http2;

import java.util.Arrays;

public final class Settings2 {
  /** Bit {@code i} is set when {@code values[i]} holds a value. */
  private int flags;
  /**
   * Holds ids 0 to 9; set silently ignores any id outside that range.
   */
  private final int[] values = new int[10];

  void clear() {
    flags = 0;
    Arrays.fill(values, 0);
  }

  Settings2 set(int id, int value) {
    if (id >= 0 && id < values.length) {
      flags |= 1 << id;
      values[id] = value;
    }
    return this;
  }

  boolean isSet(int id) {
    return (flags & (1 << id)) != 0;
  }

  int get(int id) {
    // Does not consult isSet, so an unset id reads as 0.
    return values[id];
  }

  int size() {
    return Integer.bitCount(flags);
  }

  int getHeaderTableSize() {
    // Mask 2 is bit 1, matching values[1]; -1 means unset.
    return (flags & 2) != 0
        ? values[1] : -1;
  }

  int getMaxConcurrentStreams(int defaultValue) {
    // Mask 0x10 is bit 4, matching values[4].
    return (flags & 0x10) != 0
        ? values[4] : defaultValue;
  }

  int getMaxFrameSize(int defaultValue) {
    return (flags & 0x20) != 0 ? values[5] : defaultValue;
  }

  /**
   * Returns the value stored at index 7, or 65535 if it was not set.
   */
  int getInitialWindowSize() {
    return (0x80 & flags) != 0 ? values[7] : 65535;
  }

  /** Copies every value that is set in {@code other} into this. */
  void merge(Settings2 other) {
    for (int i = 0; i < 10; i++) {
      if (!other.isSet(i)) continue;
      set(i, other.get(i));
    }
  }
}
