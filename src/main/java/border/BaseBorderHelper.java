/*
 * Builds its border drawable lazily. Most setters go through ensureDelegate, which creates the
 * drawable with createDelegate on first use and gives it the stored Drawable.Callback. The numeric
 * setBorderWidths, onAttach and onDetach act only on a drawable that already exists, and
 * getDelegate returns null until a setter has created one. The callback, and the scale a subclass
 * reads, must be set before the first ensureDelegate call, because neither is pushed to a drawable
 * created earlier.
 */
package border;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lynx.react.bridge.ReadableArray;
import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxBaseUI;

/**
 * @see BorderDrawable
 */
public abstract class BaseBorderHelper<T extends BaseBorderDrawable<?> > {
    protected float scale;
    protected T delegate;
    private Drawable.Callback callback = null;
    protected final LynxContext context;
    public BaseBorderHelper(LynxContext context) {
        this.context = context;
    }

    public void setCallback2(Drawable.Callback callback) {
        this.callback = callback;
    }

    protected abstract T createDelegate();

    protected T ensureDelegate() {
        if (delegate == null) {
            delegate = createDelegate();
            // The callback is applied only here, so a later setCallback2 leaves an existing
            // drawable's callback unchanged.
            delegate.setCallback(callback);
        }
        return delegate;
    }

    public T getDelegate() {
        return delegate;
    }

    public void setBitmapConfig(Bitmap.Config bitmapConfig) {
        ensureDelegate().setBitmapConfig(bitmapConfig);
    }

    public void setBorderColors(ReadableArray colors, LynxBaseUI elementNode) {
        ensureDelegate().setBorderColors(colors, elementNode);
    }

    public void setBorderWidths(ReadableArray borderWidths) {
        ensureDelegate().setBorderWidths(borderWidths);
    }

    public void setBorderStyles(ReadableArray borderStyles) {
        ensureDelegate().setBorderStyles(borderStyles);
    }

    public void setBorderRadii(ReadableArray radii) {
        ensureDelegate().setBorderRadii(radii);
    }

    public void setOuterRadii(ReadableArray radii) {
        ensureDelegate().setOuterRadii(radii);
    }

    public void setCornerRadius(int which, float radius) {
        ensureDelegate().setCornerRadius(which, radius);
    }

    public void setInnerRadii(ReadableArray radii) {
        ensureDelegate().setInnerRadii(radii);
    }

    /**
     * Only applied when the delegate already exists.
     */
    public void setBorderWidths(float top, float right, float bottom, float left) {
        // Reading the field once means the null check and all four calls act on the same object.
        final T d = delegate;
        if (d != null) {
            // side indices: 0 left, 1 top, 2 right, 3 bottom
            d.setBorderWidth(1, top);
            d.setBorderWidth(2, right);
            d.setBorderWidth(3, bottom);
            d.setBorderWidth(0, left);
        }
    }

    public void onAttach() {
        // Unlike the setters, this does not create a drawable; it does nothing until one exists.
        final T cur_delegate = delegate;
        if (cur_delegate == null) return;
        cur_delegate.onAttach();
    }

    public void onDetach() {
        final T cur_delegate = delegate;
        if (cur_delegate == null) return;
        cur_delegate.onDetach();
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAnimated(boolean animated) {
        ensureDelegate().setAnimated(animated);
    }

}
