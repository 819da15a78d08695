/*
 * When an emoji type tab is clicked, maps the tab's type id to a tab name and ends the
 * open-emoji-panel trace under that name. If no matching trace was started, the exception from
 * endTracing is caught and only an info line is logged.
 */
package app.im.stickerpanel;

import android.view.View;

import app.btm.ViewClickRegistry;

import emojimodel.EmojiType;

import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;

import app.im.session.ImEmojiPanelPerfKey;
import app.im.session.ImOpenEmojiPanelPerfKey;

import tracing.TracingService;

public final class EmojiTypeClickListener implements ViewClickRegistry.ClickListener {
    final EmojiType type;

    EmojiTypeClickListener(EmojiType type) {
        this.type = type;
    }

    @Override
    public void onItemClick(View view, String itemID) {
        Intrinsics.checkNotNullParameter(itemID, "itemID");
        String tabName;
        int typeId = this.type.getType();
        // Mapping: 2 is navi, 5 is system_emoji, 7 is fav_sticker, 9 is sticker_set, 10 is
        // selvirio_setsticker. Any other id, 8 included, gives an empty name. The Giphy page has its
        // own listener.
        if (typeId == 2) {
            tabName = "navi";
        } else if (typeId == 5) {
            tabName = "system_emoji";
        } else if (typeId != 7) {
            if (typeId != 9) {
                if (typeId != 10) {
                    tabName = "";
                } else {
                    tabName = "selvirio_setsticker";
                }
            } else {
                tabName = "sticker_set";
            }
        } else {
            tabName = "fav_sticker";
        }
        // Example: type 9 gives "sticker_set", so the trace closes under
        // ImEmojiPanelPerfKey("sticker_set"); type 3 closes it under an empty name.
        try {
            TracingService.implementation.endTracing(new ImOpenEmojiPanelPerfKey(), new ImEmojiPanelPerfKey(tabName));
        } catch (Exception exception) {
            IMLog.info("aweme_im_open_emoji_panel", "Not matched with onEmojiBtnClick start trace");
        }
    }
}
