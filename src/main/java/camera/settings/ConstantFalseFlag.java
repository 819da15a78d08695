/*
 * Singleton whose isEnabled returns false on every call, with nothing read or stored.
 */
package camera.settings;

public final class ConstantFalseFlag {
  public static final ConstantFalseFlag INSTANCE = new ConstantFalseFlag();

  private ConstantFalseFlag() {
  }

  public final boolean isEnabled() {
    return false;
  }
}
