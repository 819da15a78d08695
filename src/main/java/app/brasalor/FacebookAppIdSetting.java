/*
 * Supplies the integer A/B setting facebook_mt_appid_sync, defaulting to 0, as a zero-argument
 * function that a Kotlin lazy holder can call once.
 */
package app.brasalor;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FacebookAppIdSetting extends Lambda<Integer> implements Function0<Integer> {
   public static final FacebookAppIdSetting INSTANCE = new FacebookAppIdSetting();

   FacebookAppIdSetting() {
      super(0);
   }

   public final Integer invoke() {
      return AbTestManager.getInstance().getIntValue(true, "facebook_mt_appid_sync", 31744, 0);
   }
}
