/*
 * Data source for the sticker panel: the panel view factory, a sticker id for an emoji type, the
 * reporting config for a sticker id and start, sticker creation from choose parameters, and
 * stickers by key.
 */
package sticker;

import emojimodel.EmojiType;

import com.ss.android.ugc.aweme.im.common.model.SetSticker;

import emoji.EmojiChooseParams;
import emoji.EmojiPanelViewFactory;
import emoji.EmojiTypeManager;

import java.util.List;

import tracing.ReportingConfig;

/**
 * 数据源
 */
public interface StickerDataSource {
  EmojiPanelViewFactory getSession();

  Long getStickerId(EmojiType stickerSetModel);

  ReportingConfig getStickerInfo(Integer stickerID, Long start);

  EmojiTypeManager createSticker(EmojiChooseParams emojiChooseParams);

  List<SetSticker> getStickers(String key);
}
