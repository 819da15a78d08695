package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/**
 * A sticker that the sticker panel hands on to be sent: a sticker of a set (SetSticker) or a video
 * sticker (VideoSticker).
 */
public interface StickerModel extends Serializable, CommonModelMarkerTwo {
}
