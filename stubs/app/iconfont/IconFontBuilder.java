// Stand-in for the Tux design kit's font paint (an outside UI library): a TextPaint that keeps the
// kit's font token; like the kit's text view stand-in, it draws with the platform font.
package app.iconfont;

import android.graphics.Paint;
import android.text.TextPaint;

public class IconFontBuilder extends TextPaint {
    private int code;

    public IconFontBuilder() {
        super(Paint.ANTI_ALIAS_FLAG);
    }

    /** The kit's font token (size and weight preset). */
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Sets the text size, in px. */
    public void applyTextSize(int sizePx) {
        setTextSize(sizePx);
    }
}
