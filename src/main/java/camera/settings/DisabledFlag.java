/*
 * isEnabled returns a compile-time false constant, so every call yields false.
 */
package camera.settings;

public final class DisabledFlag {
  private static final boolean enabled = false;

  public static final DisabledFlag INSTANCE = new DisabledFlag();

  private DisabledFlag() {
  }

  public final boolean isEnabled() {
    return enabled;
  }
}
