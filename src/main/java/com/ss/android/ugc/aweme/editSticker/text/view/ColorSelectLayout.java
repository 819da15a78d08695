package com.ss.android.ugc.aweme.editSticker.text.view;

/**
 * The text sticker editor's colour picker: what it tells its users. A colour row tells of the colour
 * picked (ColorChangeListener); the text sticker's colour controller tells its panel of a colour the
 * user changed (OnClickChangeColorListener; a change the controller applies itself is not told).
 */
public final class ColorSelectLayout {
    private ColorSelectLayout() {
    }

    /** Told of the colour (ARGB) picked in a colour row. */
    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    /** Told of a colour (ARGB) the user changed the text sticker to. */
    public interface OnClickChangeColorListener {
        void onClickChangeColor(int color);
    }
}
