/*
 * Extends StickerInfo with the text sticker's TextQuadeMex data, a text-image flag and a
 * normalized size. The constructors either build from a path and overlay size or copy an existing
 * StickerInfo.
 */
package com.ss.android.ugc.aweme.editSticker.compile;

import androidx.annotation.Keep;

import editor.sticker.TextQuadeMex;

import sticker.data.StickerInfo;

@Keep
public class TextStickerCompileResult extends StickerInfo {

    public TextQuadeMex textStickerData;

    public TextStickerCompileResult(String realPath, int overlayWidth, int overlayHeight, TextQuadeMex textStickerData) {
        super(realPath, overlayWidth, overlayHeight);
        this.textStickerData = textStickerData;
    }

    public TextStickerCompileResult(TextQuadeMex textStickerData, StickerInfo stickerInfo) {
        super(stickerInfo);
        this.textStickerData = textStickerData;
    }

    /**
     * This constructor leaves textStickerData null, so readers of the public field must allow for
     * that.
     */
    public TextStickerCompileResult(String realPath, int overlayWidth, int overlayHeight) {
        super(realPath, overlayWidth, overlayHeight);
    }

    private boolean innerTextImage;

    /**
     * Both default to 0f until set, and the setters accept any float with no range check.
     */
    private float normalizedWidth;
    private float normalizedHeight;


    public boolean isTextImage() {
        return innerTextImage;
    }

    public void setTextImage(boolean innerTextImage) {
        this.innerTextImage = innerTextImage;
    }

    public float getNormalizedWidth() {
        return normalizedWidth;
    }

    public void setNormalizedWidth(float normalizedWidth) {
        this.normalizedWidth = normalizedWidth;
    }

    public float getNormalizedHeight() {
        return normalizedHeight;
    }

    public void setNormalizedHeight(float normalizedHeight) {
        this.normalizedHeight = normalizedHeight;
    }
}
