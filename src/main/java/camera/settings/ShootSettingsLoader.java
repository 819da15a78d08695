/*
 * Initializer run once by the lazy in ShootSettingsHolder: it fetches
 * new_moment_camera_shoot_settings from AbTestManager as a ShootSettings object, passing the
 * holder's static instance as the last argument.
 */
package camera.settings;

import app.abtest2.AbTestManager;
import melnonor.ShootSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShootSettingsLoader extends Lambda<ShootSettings> implements Function0<ShootSettings> {
  public static final ShootSettingsLoader INSTANCE = new ShootSettingsLoader();

  ShootSettingsLoader() {
    super(0);
  }

  @Override
  public final ShootSettings invoke() {
    AbTestManager api = AbTestManager.getInstance();

    ShootSettings shootSettings = api.getObject(
        true,
        "new_moment_camera_shoot_settings",
        31744,
        ShootSettings.class,
        ShootSettingsHolder.shootSettings
    );

    // A null result is replaced by the holder's current static instance, so the lazy does not
    // cache null from this lookup.
    if (shootSettings == null) {
      shootSettings = ShootSettingsHolder.getShootSettings();
    }

    // Throws NullPointerException only if both the lookup and the holder's static field gave null.
    Intrinsics.checkNotNullExpressionValue(shootSettings, "ABManager.getInstance().…     ) ?: defaultSettings");
    return shootSettings;
  }
}
