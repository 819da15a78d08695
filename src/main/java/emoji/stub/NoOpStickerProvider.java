/*
 * Implements StickerDataSource with fixed answers: zero ids, an empty sticker list and an empty
 * ReportingConfig. createSticker is the one method that builds something from its input, wrapping
 * the params in a new EmojiTypeManager.
 */
package emoji.stub;

import emojimodel.EmojiType;

import com.ss.android.ugc.aweme.im.common.model.SetSticker;

import kotlin.collections.CollectionsKt;

import emoji.EmojiChooseParams;
import emoji.EmojiPanelLoadingViewFactory;
import emoji.EmojiPanelViewFactory;
import emoji.EmojiTypeManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sticker.StickerDataSource;

import tracing.ReportingConfig;

public final class NoOpStickerProvider implements StickerDataSource {
    @Override
    public EmojiTypeManager createSticker(EmojiChooseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return new EmojiTypeManager(params);
    }

    @Override
    public EmojiPanelViewFactory getSession() {
        return new EmojiPanelLoadingViewFactory();
    }

    @Override
    public Long getStickerId(EmojiType emojiType) {
        // Returns 0L for any emoji type, null included, so this boxed Long is never null.
        return 0L;
    }

    @Override
    public ReportingConfig getStickerInfo(Integer number, Long value) {
        return new EmptyStickerItem();
    }

    @Override
    public List<SetSticker> getStickers(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CollectionsKt.emptyList();
    }

    public static final class EmptyStickerItem extends ReportingConfig {
        /**
         * Built with the same constructor arguments as EmptyEmojiItem in NoOpEmojiPanel.
         */
        EmptyStickerItem() {
            super("", null, 0.0f, null, 14, null);
        }
    }
}
