/*
 * Callbacks from an emoji panel for sticker selection, panel closing, emoji clicks, chosen emoji
 * text and chosen feed emoji. Implementers must supply the close, click and text methods. Sticker
 * selection and emoji choice have default bodies that call the static helpers in DefaultImpls,
 * which implementations can also call explicitly, as BigEmojiListener does.
 */
package emoji;

import android.view.View;

import com.ss.android.ugc.aweme.feed.model.FeedModelItem;
import com.ss.android.ugc.aweme.im.common.model.StickerModel;

import emojimodel.EmojiListItem;

import kotlin.jvm.internal.Intrinsics;

public interface EmojiPanelListener {

    default void onStickerSelected(StickerModel emoji, boolean isFromGif) {
        DefaultImpls.onStickerSelected(this, emoji, isFromGif);
    }

    void onPanelClosed();

    void onEmojiClicked(View view, EmojiListItem emoji, int position);

    void onEmojiTextChosen(String emojiText);

    default void onEmojiChosen(FeedModelItem emoji) {
        DefaultImpls.onEmojiChosen(this, emoji);
    }

    public final class DefaultImpls {

        public static void onEmojiChosen(
                EmojiPanelListener listener,
                FeedModelItem feedItem
        ) {

            // Only rejects a null item, reporting the parameter as "emoji"; beyond that, the
            // default choice handler does nothing.
            Intrinsics.checkNotNullParameter(feedItem, "emoji");
        }

        public static void onStickerSelected(
                EmojiPanelListener listener,
                StickerModel emoji,
                boolean isFromGif
        ) {
        }
    }
}
