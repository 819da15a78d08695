/*
 * Reports whether message content refresh is on, querying the A/B test manager afresh on each call
 * with true as the default.
 */
package app.im.settings;

import app.abtest2.AbTestManager;

public final class MessageContentRefreshConfig {
  public static final boolean enabled = true;
  
  public static final MessageContentRefreshConfig INSTANCE = new MessageContentRefreshConfig();
  
  public final boolean isMessageContentRefreshEnabled() {
    return AbTestManager.getInstance().getBooleanValue(true, "im_sdk_message_content_refresh", 31744, true);
  }
  
  private MessageContentRefreshConfig() {}
}
