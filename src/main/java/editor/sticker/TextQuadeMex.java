/*
 * Mutable holder for one text sticker's settings: start and end positions, text, font, colours,
 * opacity, fill mode, an optional animation and a track slot. Instances start from the defaults in
 * the mask constructor and are then changed through setters. fontSize is outside every
 * constructor, so it stays 0.0f until setFontSize is called.
 */
package editor.sticker;

import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextQuadeMex {
    private TextStickerAnimConfig animation;
    private int endPosition;
    private TextStickerEditText.FillMode fillMode;
    /**
     * font, text, textList and fillMode are never null, because both the full constructor and
     * their setters throw on a null argument before storing it.
     */
    private FontData font;
    private float fontSize;
    private boolean isVertical;
    private int lineCount;
    private float opacity;
    private int startPosition;
    private String text;
    private String textColorHex;
    private String textList;
    private String textStrokeColor;
    private NLETrackSlot trackSlot;

    public TextQuadeMex() {
        // Mask 8191 sets all thirteen low bits, so every argument passed here is ignored and each
        // field takes its default from the mask constructor.
        this(0, 0, null, null, 0, null, 0.0f, null, null, false, null, null, null, 8191, null);
    }

    public final TextStickerAnimConfig getAnimation() {
        return this.animation;
    }

    public final int getEndPosition() {
        return this.endPosition;
    }

    public final TextStickerEditText.FillMode getFillMode() {
        return this.fillMode;
    }

    public final FontData getFont() {
        return this.font;
    }

    public final int getLineCount() {
        return this.lineCount;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final int getStartPosition() {
        return this.startPosition;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextColorHex() {
        return this.textColorHex;
    }

    /** The text colour, which is kept in lineCount; its default -1 is white. */
    public final int getColor() {
        return this.lineCount;
    }

    public final String getTextList() {
        return this.textList;
    }

    public final NLETrackSlot getTrackSlot() {
        return this.trackSlot;
    }

    public final void setAnimation(TextStickerAnimConfig textStickerAnimConfig) {
        this.animation = textStickerAnimConfig;
    }

    public final void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public final void setFillMode(TextStickerEditText.FillMode fillMode) {
        Intrinsics.checkNotNullParameter(fillMode, "<set-?>");
        this.fillMode = fillMode;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public final void setFont(FontData fontData) {
        Intrinsics.checkNotNullParameter(fontData, "<set-?>");
        this.font = fontData;
    }

    public final void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public final void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTextColorHex(String textColorHex) {
        // Stored as given with no format check; null is accepted, unlike for text and textList.
        this.textColorHex = textColorHex;
    }

    public final void setTextList(String textList) {
        Intrinsics.checkNotNullParameter(textList, "<set-?>");
        this.textList = textList;
    }

    public final void setTrackSlot(NLETrackSlot nLETrackSlot) {
        this.trackSlot = nLETrackSlot;
    }

    /**
     * Throws through Intrinsics if textStr, textListStr, font or fillMode is null; the two colour
     * strings, the animation and the track slot may be null.
     */
    public TextQuadeMex(int startPosition, int endPosition, String textStr, String textListStr, int lineCount, FontData font, float opacity, String textColorHex, String textStrokeColor, boolean isVertical, TextStickerEditText.FillMode fillMode, TextStickerAnimConfig textStickerAnimConfig, NLETrackSlot nLETrackSlot) {
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        Intrinsics.checkNotNullParameter(textListStr, "textListStr");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(fillMode, "fillMode");
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.text = textStr;
        this.textList = textListStr;
        this.lineCount = lineCount;
        this.font = font;
        this.opacity = opacity;
        this.textColorHex = textColorHex;
        this.textStrokeColor = textStrokeColor;
        this.isVertical = isVertical;
        this.fillMode = fillMode;
        this.animation = textStickerAnimConfig;
        this.trackSlot = nLETrackSlot;
    }

    public TextQuadeMex(int startPosition, int endPosition, String text, String textList, int lineCount, FontData fontData, float opacity, String textColorHex, String textStrokeColor, boolean isVertical, TextStickerEditText.FillMode fillMode, TextStickerAnimConfig textStickerAnimConfig, NLETrackSlot nLETrackSlot, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit, from 1 up to 4096 in parameter order, swaps one argument for its default:
        // start -1, end 2, empty text and text list, lineCount -1, a FontData with a null name,
        // opacity -1.0f, null colours, not vertical, MODE_TEXT_COLOR, and no animation or track
        // slot. For example, mask 65 (1 + 64) keeps everything except startPosition and opacity,
        // which both become -1.
        this((mask & 1) != 0 ? -1 : startPosition, (mask & 2) != 0 ? 2 : endPosition, (mask & 4) != 0 ? "" : text, (mask & 8) != 0 ? "" : textList, (mask & 16) != 0 ? -1 : lineCount, (mask & 32) != 0 ? new FontData(null, 1, null) : fontData, (mask & 64) != 0 ? -1.0f : opacity, (mask & 128) != 0 ? null : textColorHex, (mask & 256) != 0 ? null : textStrokeColor, (mask & 512) != 0 ? false : isVertical, (mask & 1024) != 0 ? TextStickerEditText.FillMode.MODE_TEXT_COLOR : fillMode, (mask & 2048) != 0 ? null : textStickerAnimConfig, (mask & 4096) != 0 ? null : nLETrackSlot);
    }
}
