/*
 * Three ascending int thresholds: low 30, mid 40, high 50.
 */
package config;

public final class IntThresholds {

  private int low = 30;
  private int mid = 40;
  private int high = 50;
}
