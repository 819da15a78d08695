/*
 * Function0 that returns a new, empty LinkedHashMap from setting keys to Disposables on each
 * invoke. PrivacySettings uses the shared INSTANCE as the initializer of its lazy map.
 */
package settings.privacy;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsMapFactory extends Lambda<Map<String, Disposable>> implements Function0<Map<String, Disposable>> {
  public static final SettingsMapFactory INSTANCE = new SettingsMapFactory();

  SettingsMapFactory() {
    super(0);
  }

  @Override
  public final Map<String, Disposable> invoke() {
    return new LinkedHashMap<>();
  }
}
