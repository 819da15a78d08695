/*
 * Returns a help page address from settings, with a built-in address as the fallback value.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.internal.Intrinsics;

@SettingsKey
public final class SuicideHelpSettings {
  public static final SuicideHelpSettings instance = new SuicideHelpSettings();

  private SuicideHelpSettings() {
  }

  public final String getSuicideHelpUrl() {
    String url = SettingsManager.d().h("suicide_help_url", "https://www.help-portal.example/web-inapp/suicide/help?enter_from=dm_group_name_popup");
    // Throws if the settings call returns null, so callers never receive null; the message text
    // only labels the failure.
    Intrinsics.checkNotNullExpressionValue(url, "getInstance().getStringV\u2026pUrlSettings::class.java)");
    return url;
  }
}
