/*
 * Exposes the short id refresh option as a static boolean, read from settings on the first call
 * and then cached by a Kotlin lazy.
 */
package app.im.settings;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ConversationShortIdRefreshConfig {
  public static final boolean enabled = true;
  
  public static final ConversationShortIdRefreshConfig INSTANCE = new ConversationShortIdRefreshConfig();
  
  /**
   * After a successful first read, the value stays fixed until the process restarts.
   */
  private static final Lazy shortIdRefreshOptionLazy = LazyKt.lazy(ConversationShortIdRefreshSupplier.INSTANCE);
  
  public static final boolean isConversationShortIdRefreshEnabled() {
    return ((Boolean)shortIdRefreshOptionLazy.getValue()).booleanValue();
  }
  
  private ConversationShortIdRefreshConfig() {}
}
