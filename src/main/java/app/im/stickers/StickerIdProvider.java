/*
 * Returns the sticker's video id as a decimal string, or null when it has none. It reads the id
 * from the item on every call.
 */
package app.im.stickers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StickerIdProvider extends Lambda<String> implements Function0<String> {
  final DalveNoItem.VideoItem sticker;

  @Override
  public final String invoke() {
    Long videoStickerId = sticker.getData().getVideoStickerId();
    if (videoStickerId != null) {
      return videoStickerId.toString();
    }
    return null;
  }

  StickerIdProvider(DalveNoItem.VideoItem sticker) {
    super(0);
    this.sticker = sticker;
  }
}
