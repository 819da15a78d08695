/*
 * Exposes two getters returning an ExtraProvider and a TracingService.
 */
package im.chat.ui;

import tracing.ExtraProvider;
import tracing.TracingService;

public interface EmojiPanelProvider {
    ExtraProvider getEmojiPanel();
    TracingService getEmojiTabs();
}
