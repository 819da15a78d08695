/*
 * Ends the open-emoji-panel trace under the fixed tab name "giphy" when the Giphy tab is clicked.
 * When no matching start trace exists, it logs an info line instead of failing.
 */
package app.im.stickerpanel;

import android.view.View;

import app.btm.ViewClickRegistry;

import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;

import app.im.session.ImEmojiPanelPerfKey;
import app.im.session.ImOpenEmojiPanelPerfKey;

import tracing.TracingService;

public final class GiphyClickListener implements ViewClickRegistry.ClickListener {
    @Override
    public void onItemClick(View view, String itemID) {
        Intrinsics.checkNotNullParameter(itemID, "itemID");
        try {
            TracingService.implementation.endTracing(new ImOpenEmojiPanelPerfKey(), new ImEmojiPanelPerfKey("giphy"));
        } catch (Exception exception) {
            IMLog.info("aweme_im_open_emoji_panel", "Not matched with onEmojiBtnClick start trace");
        }
    }

    GiphyClickListener() {
    }
}
