package com.ss.android.ugc.aweme.editSticker.text.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of a text sticker: it keeps the sticker's font, font size, alignment and fill
 * mode, and shows the colour of the fill mode (text colour, or a background behind the text).
 */
public class TextStickerEditText extends AppCompatEditText {

    /** How the sticker colour is used; values 1 to 5 are the style icons' numbers. */
    public enum FillMode {
        MODE_TEXT_NONE(0),
        MODE_TEXT_COLOR(1),
        MODE_TEXT_BG_COLOR(2),
        MODE_TEXT_ALPHA_BG_COLOR(3),
        MODE_TEXT_RECTANGLE_BG_COLOR(4),
        MODE_TEXT_STROKE_COLOR(5);

        private final int value;

        FillMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /** The mode with that value; an unknown value is MODE_TEXT_NONE. */
        public static FillMode getFillMode(int value) {
            for (FillMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return MODE_TEXT_NONE;
        }
    }

    public interface FontTypeChangedListener {
        void onFontTypeChanged(String oldFontType, String newFontType);
    }

    private String fontType;

    private int editFontSize;

    private FillMode fillMode = FillMode.MODE_TEXT_COLOR;

    private FontTypeChangedListener fontTypeChangedListener;

    public TextStickerEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public String getFontType() {
        return fontType;
    }

    /** Keeps the font name and tells the listener the old and the new one. */
    public void setFontType(String fontType) {
        String old = this.fontType;
        this.fontType = fontType;
        if (fontTypeChangedListener != null) {
            fontTypeChangedListener.onFontTypeChanged(old, fontType);
        }
    }

    public void setFontTypeChangedListener(FontTypeChangedListener listener) {
        this.fontTypeChangedListener = listener;
    }

    public int getEditFontSize() {
        return editFontSize;
    }

    /** The font size in sp. */
    public void setFontSize(int fontSize) {
        this.editFontSize = fontSize;
        setTextSize(fontSize);
    }

    /** 1 aligns the text to the start, 2 centres it, 3 aligns it to the end; other values leave it. */
    public void setAligin(int align) {
        switch (align) {
            case 1:
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.CENTER);
                break;
            case 3:
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                break;
        }
    }

    /** Applies a picked colour as the given fill mode says (the text sticker state's fill mode). */
    public void setColorForMode(FillMode mode, int color) {
        applyFillMode(mode, color);
    }

    /**
     * Text colour for MODE_TEXT_COLOR, NONE and STROKE; for the background modes the colour fills
     * the background (half transparent for ALPHA_BG) and the text is white or black, whichever reads.
     */
    public void applyFillMode(FillMode fillMode, int color) {
        this.fillMode = fillMode;
        switch (fillMode) {
            case MODE_TEXT_BG_COLOR:
            case MODE_TEXT_RECTANGLE_BG_COLOR:
                setBackgroundColor(color);
                setTextColor(readableOn(color));
                break;
            case MODE_TEXT_ALPHA_BG_COLOR:
                setBackgroundColor((color & 0x00FFFFFF) | 0x80000000);
                setTextColor(readableOn(color));
                break;
            default:
                setBackgroundColor(Color.TRANSPARENT);
                setTextColor(color);
                break;
        }
    }

    private static int readableOn(int background) {
        int luminance = (Color.red(background) * 299 + Color.green(background) * 587 + Color.blue(background) * 114) / 1000;
        return luminance > 150 ? Color.BLACK : Color.WHITE;
    }
}
