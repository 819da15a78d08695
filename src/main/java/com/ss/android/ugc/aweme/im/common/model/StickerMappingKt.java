/*
 * Static helpers for stickers. toSticker converts a RecommendationStickerInfo into an IMGiphyInfo.
 * The other three turn a source code into a name: 1 is "giphy", 2 is "tenor" and 3 is
 * "ai_sticker". toSourceParams wraps that name in a parameter map.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.Map;

public final class StickerMappingKt {
    public static final IMGiphyInfo toSticker(RecommendationStickerInfo recommendationStickerInfo, boolean z) {
        // A null receiver is rejected with an exception before any field is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendationStickerInfo, "<this>");
        String stickerId = recommendationStickerInfo.getStickerId();
        // Every image field is taken from the small image. When it is null, url, width, height and
        // type all become null.
        RecommendationImageInfo smallImage = recommendationStickerInfo.getSmallImage();
        String str = null;
        String url = smallImage == null ? null : smallImage.getUrl();
        RecommendationImageInfo smallImage2 = recommendationStickerInfo.getSmallImage();
        Integer width = smallImage2 == null ? null : smallImage2.getWidth();
        RecommendationImageInfo smallImage3 = recommendationStickerInfo.getSmallImage();
        Integer height = smallImage3 == null ? null : smallImage3.getHeight();
        String title = recommendationStickerInfo.getTitle();
        RecommendationImageInfo smallImage4 = recommendationStickerInfo.getSmallImage();
        if (smallImage4 != null) {
            str = smallImage4.getType();
        }
        Integer stickerType = recommendationStickerInfo.getStickerType();
        // A null stickerType becomes 0. The original info object and z are passed along. Mask 64
        // marks the seventh argument, the false, for its default value.
        return new IMGiphyInfo(stickerId, url, width, height, str, title, false, stickerType == null ? 0 : stickerType.intValue(), recommendationStickerInfo, z, 64, null);
    }

    /**
     * Returns null for any source other than 1, 2 or 3. Otherwise it returns a mutable one-entry
     * map, for example source 2 gives {"a:src" = "tenor"}.
     */
    public static final Map<String, String> toSourceParams(IMGiphyInfo iMGiphyInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iMGiphyInfo, "<this>");
        int source = iMGiphyInfo.getSource();
        String str = null;
        if (source != 1) {
            if (source != 2) {
                if (source == 3) {
                    str = "ai_sticker";
                }
            } else {
                str = "tenor";
            }
        } else {
            str = "giphy";
        }
        if (str == null) {
            return null;
        }
        return kotlin.collections.MapsKt.mutableMapOf(kotlin.TuplesKt.to("a:src", str));
    }

    /**
     * Returns null for any code other than 1, 2 or 3. For each code it gives the same string as
     * getSourceLabel and toSourceParams.
     */
    public static final String getSourceName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "ai_sticker";
                } else {
                    return null;
                }
            } else {
                return "tenor";
            }
        } else {
            return "giphy";
        }
    }

    /**
     * Returns the same string as getSourceName for every input, with null outside 1 to 3.
     */
    public static final String getSourceLabel(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "ai_sticker";
                } else {
                    return null;
                }
            } else {
                return "tenor";
            }
        } else {
            return "giphy";
        }
    }
}
