package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/**
 * A sticker that the sticker panel hands on to be sent: a sticker of a set (SetSticker) or a video
 * sticker (VideoSticker). Like a giphy (IMGiphyInfo) it can stand in a suggested-sticker list
 * (CommonModelMarker).
 */
public interface StickerModel extends Serializable, CommonModelMarkerTwo, CommonModelMarker {
}
