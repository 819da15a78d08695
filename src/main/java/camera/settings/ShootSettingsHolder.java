/*
 * Serves shoot settings two ways: getShootSettings returns the mutable static shootSettings built
 * at class load, and getResolvedShootSettings returns a synchronized lazy that ShootSettingsLoader
 * fills once. The loader falls back to the static field, so reassigning it before the first
 * resolve changes that fallback.
 */
package camera.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import melnonor.ShootSettings;

public final class ShootSettingsHolder {
  public static final ShootSettingsHolder INSTANCE = new ShootSettingsHolder();

  private static final Lazy<ShootSettings> shootSettingsLazy = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      ShootSettingsLoader.INSTANCE
  );

  public static ShootSettings shootSettings = new ShootSettings(null, 0, 0, 0, 0, 31, null);

  private ShootSettingsHolder() {
  }

  public static final ShootSettings getShootSettings() {
    return shootSettings;
  }

  private final ShootSettings resolveShootSettings() {
    return shootSettingsLazy.getValue();
  }

  public final ShootSettings getResolvedShootSettings() {
    return resolveShootSettings();
  }
}
