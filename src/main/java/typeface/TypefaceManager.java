/*
 * Lazily created singleton that turns style codes or font names into Typefaces, built by
 * FontFactory with a numeric font weight.
 */
package typeface;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import font.FontFactory;

public class TypefaceManager {

    @SuppressLint({"StaticFieldLeak", "CI_StaticFieldLeak"})
    private static volatile TypefaceManager instance;


    public static TypefaceManager getInstance() {
        if (instance == null) {
            synchronized (TypefaceManager.class) {
                if (instance == null) {
                    instance = new TypefaceManager();
                }
            }
        }
        return instance;
    }


    // style codes: 1 regular, 2 bold, 7 medium, 9 black
    public Typeface getTypeface(int weight) {
        // Codes map to weights as follows: 1 to 400, 2 to 700, 9 to 900 and 7 to 500. Any other
        // code, such as 3 or 0, falls back to 400.
        int weight2;
        if (weight == 1) {
            weight2 = 400;
        } else if (weight == 2) {
            weight2 = 700;
        } else {
            weight2 = 400;
            if (weight == 9) {
                weight2 = 900;
            } else if (weight == 7) {
                weight2 = 500;
            }
        }
        return FontFactory.createTypeface(0.0F, weight2, 17.0F, 0.0F, 16.0F);
    }


    /**
     * Uses equals on name, so a null name throws NullPointerException. Matching is case-sensitive,
     * and an unknown name such as "Bold" gets the regular typeface.
     */
    public Typeface getTypefaceByName(String name) {
        if (name.equals(FontNames.BOLD)) {
            return getTypeface(2);
        }
        if (name.equals(FontNames.REGULAR)) {
            return getTypeface(1);
        }
        if (name.equals(FontNames.MEDIUM)) {
            return getTypeface(7);
        }
        if (name.equals(FontNames.BLACK)) {
            return getTypeface(9);
        }
        return getTypeface(1);
    }
}
