/*
 * Holds one timeout of 3000 milliseconds, or three seconds.
 */
package config;

public final class TimeoutConfig {

  private long timeoutMillis = 3000L;
}
