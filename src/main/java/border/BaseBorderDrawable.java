/*
 * Keeps per-side corner radii and border widths for a drawable and derives two rectangles from
 * them. boundsRect is the bounds inset by the radii after getCornerRadii has fitted them, and
 * innerRect is boundsRect inset further by the border widths. Style setters pass straight to a
 * painter delegate that the subclass builds in createDelegate. A bounds change reruns
 * updateBounds, and so does a corner or width update that succeeds, which keeps both rectangles in
 * step with the latest values.
 */
package border;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lynx.react.bridge.ReadableArray;
import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxBaseUI;

import render.BaseBorderPainter;

public abstract class BaseBorderDrawable<T extends BaseBorderPainter> extends Drawable {
    /** Bounds inset by the values of getCornerRadii() */
    protected final Rect boundsRect = new Rect();
    /** boundsRect further inset by the border widths */
    protected final Rect innerRect = new Rect();

    protected float scale;

    protected final LynxContext context;

    protected final BoxSides cornerRadius;
    protected final BoxSides borderWidth;

    protected T delegate;  // implementation of border drawing.

    public BaseBorderDrawable(LynxContext context, float scale) {
        this.context = context;
        this.scale = scale;
        // context and scale are assigned before this call because createDelegate runs while
        // cornerRadius and borderWidth are still unset, and an override may read context and
        // scale.
        this.delegate = createDelegate();

        borderWidth = new BoxSides();
        // The BoxSides constructor used here depends on context.L().a(); one variant is given
        // 3.0F.
        if(context.L().a()) {
            cornerRadius = new BoxSides(3.0F);
        } else {
            cornerRadius = new BoxSides();
        }
    }

    protected abstract T createDelegate();

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        delegate.setBounds(rect);
        updateBounds();
    }

    void setBitmapConfig(Bitmap.Config bitmapConfig) {
        // Of the forwarding setters, only this one tolerates a null delegate.
        if (delegate == null) return;
        delegate.setBitmapConfig(bitmapConfig);
    }

    public void setBorderColors(ReadableArray colors, LynxBaseUI elementNode) {
        delegate.setBorderColors(colors, elementNode);
    }

    public void setBorderWidths(ReadableArray borderWidths) {
        delegate.setBorderWidths(borderWidths);
    }

    public void setBorderStyles(ReadableArray borderStyles) {
        delegate.setBorderStyles(borderStyles);
    }

    public void setBorderRadii(ReadableArray radii) {
        delegate.setBorderRadii(radii);
    }
    public void setOuterRadii(ReadableArray radii) {
        delegate.setOuterRadii(radii);
    }
    public void setInnerRadii(ReadableArray radii) {
        delegate.setInnerRadii(radii);
    }

    public boolean setCornerRadius(int which, float radius) {
        // The rectangles are recomputed, and true is returned, only when BoxSides.set reports
        // true.
        if (cornerRadius.set(which, radius)) {
            updateBounds();
            return true;
        }
        return false;
    }

    public boolean setBorderWidth(int which, float width) {
        if (borderWidth.set(which, width)) {
            updateBounds();
            return true;
        }
        return false;
    }

    private void updateBounds() {
        final Rect rect = getBounds();
        boundsRect.set(rect.left, rect.top, rect.right, rect.bottom);
        final RectF radii = getCornerRadii();
        // Each compound assignment adds a float to an int field, so Java truncates the sum toward
        // zero; for example, left 10 plus radius 4.6 stores 14.
        int bounds_left = boundsRect.left += radii.left;
        int bounds_top = boundsRect.top += radii.top;
        int bounds_right = boundsRect.right -= radii.right;
        int bounds_bottom = boundsRect.bottom -= radii.bottom;
        innerRect.set(bounds_left, bounds_top, bounds_right, bounds_bottom);

        // Side indices are 0 left, 1 top, 2 right and 3 bottom, as in getCornerRadii, and
        // fractional widths are truncated in the same way.
        if(borderWidth != null) {
            innerRect.left += borderWidth.get(0);
            innerRect.top += borderWidth.get(1);
            innerRect.right -= borderWidth.get(2);
            innerRect.bottom -= borderWidth.get(3);
        }
    }

    // Scales the values down proportionally when they exceed the bounds.
    public RectF getCornerRadii() {

        float top = cornerRadius.get(1);
        float bottom = cornerRadius.get(3);
        float left = cornerRadius.get(0);
        float right = cornerRadius.get(2);
        final Rect bounds = getBounds();
        float scale;
        // Each pair is scaled on its own axis. For example, width 100 with left 80 and right 40
        // gives the factor 100/120, so left becomes about 66.7 and right about 33.3. A width or
        // height below 1 leaves that pair unscaled, and the local scale hides the field.
        if (left + right > bounds.width() && bounds.width() >= 1) {
            scale = bounds.width() / (left + right);
            left *= scale;
            right *= scale;
        }
        if (top + bottom > bounds.height() && bounds.height() >= 1) {
            scale = bounds.height() / (top + bottom);
            top *= scale;
            bottom *= scale;
        }
        return new RectF(left, top, right, bottom);
    }

    public void onAttach() {
        delegate.onAttach();
    }

    public void onDetach() {
        delegate.onDetach();
    }

    public void setAnimated(boolean animated) {
        delegate.setAnimated(animated);
        invalidateSelf();
    }

}
