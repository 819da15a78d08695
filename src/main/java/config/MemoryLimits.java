/*
 * Three int byte limits of 78,000, 57,000 and 37,500 KiB.
 */
package config;

public final class MemoryLimits {

  private int highBytes = 78_000 * 1_024;
  private int midBytes = 57_000 * 1_024;
  private int lowBytes = 37_500 * 1_024;
}
