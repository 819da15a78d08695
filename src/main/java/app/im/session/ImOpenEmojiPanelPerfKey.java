/*
 * A fixed reporting config for opening the emoji panel, with no scene and the TEA reporting
 * platform.
 */
package app.im.session;

import tracing.ReportingConfig;

import tracing.ReportingPlatform;

public final class ImOpenEmojiPanelPerfKey extends ReportingConfig {
    public ImOpenEmojiPanelPerfKey() {
        super("aweme_im_open_emoji_panel", null, 0f, ReportingPlatform.TEA, 6, null);
    }
}
