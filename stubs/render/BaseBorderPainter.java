// Stand-in for the Lynx renderer's border painter base (an outside SDK):
// what a border drawable hands its bounds and a page's border styles to (colours, widths, styles and
// radii as the page sends them, in side order left, top, right, bottom).
package render;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.lynx.react.bridge.ReadableArray;
import com.lynx.tasm.behavior.ui.LynxBaseUI;

public abstract class BaseBorderPainter {
    protected final Rect bounds = new Rect();
    protected Bitmap.Config bitmapConfig;
    protected final int[] colors = new int[4];
    protected final float[] widths = new float[4];
    protected final int[] styles = new int[4];
    protected final float[] outerRadii = new float[8];
    protected final float[] innerRadii = new float[8];
    protected boolean attached;
    protected boolean animated;

    public void setBounds(Rect rect) {
        bounds.set(rect);
    }

    public void setBitmapConfig(Bitmap.Config config) {
        bitmapConfig = config;
    }

    public void setBorderColors(ReadableArray colors, LynxBaseUI elementNode) {
        copyInts(colors, this.colors);
    }

    public void setBorderWidths(ReadableArray widths) {
        copyFloats(widths, this.widths);
    }

    public void setBorderStyles(ReadableArray styles) {
        copyInts(styles, this.styles);
    }

    /** The same radii outside and inside the border. */
    public void setBorderRadii(ReadableArray radii) {
        copyFloats(radii, outerRadii);
        copyFloats(radii, innerRadii);
    }

    public void setOuterRadii(ReadableArray radii) {
        copyFloats(radii, outerRadii);
    }

    public void setInnerRadii(ReadableArray radii) {
        copyFloats(radii, innerRadii);
    }

    public void onAttach() {
        attached = true;
    }

    public void onDetach() {
        attached = false;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    private static void copyInts(ReadableArray from, int[] to) {
        if (from == null) return;
        for (int i = 0; i < to.length && i < from.size(); i++) {
            to[i] = from.getInt(i);
        }
    }

    private static void copyFloats(ReadableArray from, float[] to) {
        if (from == null) return;
        for (int i = 0; i < to.length && i < from.size(); i++) {
            to[i] = (float) from.getDouble(i);
        }
    }
}
