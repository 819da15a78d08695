/*
 * Answers a login-dialog region-exposure flag through the settings manager, passing false with the
 * key. Unlike the lazy holders here, it looks the value up on each call.
 */
package app.brasalor;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class RegionLoginFlag {
   public static final RegionLoginFlag INSTANCE = new RegionLoginFlag();

   private RegionLoginFlag() {
   }

   public final boolean isRegionInFbLoginDialogExposed() {
      return SettingsManager.d().a("expose_tiktok_region_in_fb_login_dialog", false);
   }
}
