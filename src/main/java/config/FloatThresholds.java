/*
 * Three float thresholds: high 0.7, mid 0.55, low 0.4.
 */
package config;

public final class FloatThresholds {

  private float high = 0.7f;
  private float mid = 0.55f;
  private float low = 0.4f;
}
