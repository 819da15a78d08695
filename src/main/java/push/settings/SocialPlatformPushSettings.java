/*
 * Extends PushSettings with one Gson-mapped list read from the social_platform_settings key. The
 * getter hands back the stored list itself, which stays null when the key is absent.
 */
package push.settings;

import com.ss.android.ugc.aweme.profile.model.SocialPlatformConfig;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SocialPlatformPushSettings extends PushSettings {
  @SerializedName("social_platform_settings")
  private List<SocialPlatformConfig> socialPlatformSettings;

  public final List<SocialPlatformConfig> getSocialPlatformSettings() {
    return this.socialPlatformSettings;
  }
}
