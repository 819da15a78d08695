/*
 * Reads the short id refresh option from the settings manager, with true as the default when no
 * value is set; the config class calls it once through its lazy.
 */
package app.im.settings;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConversationShortIdRefreshSupplier extends Lambda<Boolean> implements Function0<Boolean> {
  public static final ConversationShortIdRefreshSupplier INSTANCE = new ConversationShortIdRefreshSupplier();
  
  ConversationShortIdRefreshSupplier() {
    super(0);
  }
  
  public final Boolean invoke() {
    return SettingsManager.getInstance().getBooleanValue("imsdk_conversation_shortid_refresh_opt", true);
  }
}
