/*
 * getTuningSettings builds a new CameraTuningSettings on each call, so callers always get the
 * field initializers' values and never share an instance.
 */
package camera.settings;

public final class CameraTuningProvider {
  public static final CameraTuningProvider INSTANCE = new CameraTuningProvider();

  private CameraTuningProvider() {
  }

  public final CameraTuningSettings getTuningSettings() {
    return new CameraTuningSettings();
  }
}
