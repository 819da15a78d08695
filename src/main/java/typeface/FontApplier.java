/*
 * Applies an app typeface to a TextView, taking the weight from a layout attribute or from a font
 * name. TypefaceManager does the actual Typeface lookup.
 */
package typeface;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import resources.Styleable;

@Deprecated
public class FontApplier {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built object.
     */
    private static volatile FontApplier instance;

    private FontApplier() {
    }


    public static FontApplier getInstance() {
        if (instance == null) {
            synchronized (FontApplier.class) {
                if (instance == null) {
                    instance = new FontApplier();
                }
            }
        }
        return instance;
    }


    /**
     * Synchronized on the singleton, so concurrent calls apply fonts one at a time. A null
     * Typeface leaves the view's current font in place.
     */
    public synchronized void applyFont(TextView view, AttributeSet attrs) {
        if (view == null) {
            return;
        }
        int weight = readFontWeight(view, attrs);
        Typeface tf = TypefaceManager.getInstance().getTypeface(weight);
        if (tf != null) {
            view.setTypeface(tf);
        }
    }


    public synchronized void applyFontByName(TextView view, String fontName) {
        if (view == null) {
            return;
        }
        Typeface tf = getTypefaceByName(fontName);
        if (tf != null) {
            view.setTypeface(tf);
        }
    }


    public synchronized Typeface getTypefaceByName(String fontName) {
        return TypefaceManager.getInstance().getTypefaceByName(fontName);
    }


    /**
     * Returns 1, the regular style code, when there are no attributes or FontWeight is absent; a
     * view styled with weight 7 yields 7. The TypedArray is recycled right after the read because
     * it is pooled.
     */
    private static int readFontWeight(TextView view, AttributeSet attrs) {
        int weight;
        if (attrs == null) {
            weight = 1;
        } else {
            TypedArray t = view.getContext().obtainStyledAttributes(
                    attrs, Styleable.FontAttrs);
            weight = t.getInt(Styleable.FontWeight, 1);
            t.recycle();
        }
        return weight;
    }
}
