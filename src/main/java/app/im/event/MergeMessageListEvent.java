/*
 * Singleton reporting config for the "aweme_im_merge_message_list" event, sent to the TEA
 * platform.
 */
package app.im.event;

import tracing.ReportingConfig;
import tracing.ReportingPlatform;

public final class MergeMessageListEvent extends ReportingConfig {
  public static final MergeMessageListEvent INSTANCE = new MergeMessageListEvent();

  private MergeMessageListEvent() {
    super("aweme_im_merge_message_list", null, 0.0F, ReportingPlatform.TEA, 6, null);
  }
}
