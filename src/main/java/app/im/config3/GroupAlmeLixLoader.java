/*
 * Supplies the group-avatar URI config to the lazy holder in GroupAvatarSettings, using its static
 * default when the settings call returns null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GroupAlmeLixLoader extends Lambda<GroupAlmeLix> implements Function0<GroupAlmeLix> {
  public static final GroupAlmeLixLoader instance = new GroupAlmeLixLoader();

  GroupAlmeLixLoader() {
    super(0);
  }

  @Override
  public final GroupAlmeLix invoke() {
    GroupAlmeLix config = SettingsManager.d().j("im_local_group_avatar_config", GroupAlmeLix.class, GroupAvatarSettings.defaultConfig);
    // The null branch reads the static field directly, which is the same object the settings call
    // received as its fallback.
    return config == null ? GroupAvatarSettings.defaultConfig : config;
  }
}
