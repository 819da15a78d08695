/*
 * EmojiPanelListener that forwards emoji clicks, with the clicked view, item and position, to a
 * caller-supplied sendBigEmoji callback. The other events are ignored: panel close does nothing
 * and chosen emoji text is only null-checked. Sticker selection and emoji choice go to the
 * interface's shared default helpers.
 */
package emoji;

import android.view.View;

import com.ss.android.ugc.aweme.feed.model.FeedModelItem;
import com.ss.android.ugc.aweme.im.common.model.StickerModel;

import emojimodel.EmojiListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BigEmojiListener implements EmojiPanelListener {

    private final Function3<View, EmojiListItem, Integer, Unit> sendBigEmoji;

    public BigEmojiListener(
            Function3<? super View, ? super EmojiListItem, ? super Integer, Unit> sendBigEmoji
    ) {
        // A null callback fails here rather than on the first click.
        Intrinsics.checkNotNullParameter(sendBigEmoji, "sendBigEmoji");
        this.sendBigEmoji = (Function3<View, EmojiListItem, Integer, Unit>) sendBigEmoji;
    }

    @Override
    public void onStickerSelected(
            StickerModel emoji,
            boolean isFromGif
    ) {
        EmojiPanelListener.DefaultImpls.onStickerSelected(this, emoji, isFromGif);
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void onEmojiClicked(
            View view,
            EmojiListItem emoji,
            int position
    ) {

        // Both checks run before the callback, so a null view or item throws and the callback is
        // never invoked.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.sendBigEmoji.invoke(view, emoji, position);
    }

    @Override
    public void onEmojiTextChosen(String emojiText) {
        Intrinsics.checkNotNullParameter(emojiText, "emojiText");
    }

    @Override
    public void onEmojiChosen(FeedModelItem emoji) {
        EmojiPanelListener.DefaultImpls.onEmojiChosen(this, emoji);
    }
}
