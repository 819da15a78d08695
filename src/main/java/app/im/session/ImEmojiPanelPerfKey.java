/*
 * Builds a report event whose parameter map holds one entry, emoji_type, set to the constructor
 * argument.
 */
package app.im.session;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import tracing.ReportEventBase;

public final class ImEmojiPanelPerfKey extends ReportEventBase {
    private final String emojiType;

    public ImEmojiPanelPerfKey(String emojiType) {
        super(MapsKt.mapOf(TuplesKt.to("emoji_type", emojiType)), null, null, 6, null);
        this.emojiType = emojiType;
    }
}
