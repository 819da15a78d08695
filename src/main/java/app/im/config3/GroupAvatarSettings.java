/*
 * A singleton exposing the group-avatar URI config, loaded once on first access through a Kotlin
 * lazy holder.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class GroupAvatarSettings {
  public static final GroupAvatarSettings instance = new GroupAvatarSettings();
  /**
   * Mask 1 fills in the built-in URI list.
   */
  public static final GroupAlmeLix defaultConfig = new GroupAlmeLix(null, 1, null);

  private static final Lazy<GroupAlmeLix> configDelegate = LazyKt.lazy(GroupAlmeLixLoader.instance);

  private GroupAvatarSettings() {
  }

  public final GroupAlmeLix getAlmeLix() {
    return configDelegate.getValue();
  }
}
