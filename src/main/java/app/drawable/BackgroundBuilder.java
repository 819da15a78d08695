/*
 * Collects settings through chained setters and applies them to a new GradientDrawable in build.
 * All the fill-colour setters store one field, and resolve decides at build time whether an int is
 * a resource or attribute id or a literal colour. Radii default to 0 and size to -1, meaning
 * unset. Each build makes a fresh drawable, so one builder can be built against several contexts.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import resource.ResourceUtils;

/**
 * Builds a rounded-rectangle background: a fill colour, corner radii, an optional stroke and an
 * optional fixed size. A colour may be given as a colour value, a colour resource or a theme
 * attribute; ids (package 0x7f or 0x01) are resolved against the context at build time, anything
 * else is taken as an ARGB value.
 */
public final class BackgroundBuilder {
    /**
     * Null until a colour setter runs; build then leaves the drawable without a fill colour.
     */
    private Integer color;
    private Integer strokeColor;
    private int strokeWidth;
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;
    /**
     * -1 means unset; build calls setSize only when width or height is at least 0.
     */
    private int width = -1;
    private int height = -1;

    public BackgroundBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public BackgroundBuilder setColorRes(int colorRes) {
        return setColor(colorRes);
    }

    public BackgroundBuilder setColorAttr(int colorAttr) {
        return setColor(colorAttr);
    }

    public BackgroundBuilder setSolidColor(int color) {
        return setColor(color);
    }

    public BackgroundBuilder solidColor(int color) {
        return setColor(color);
    }

    public BackgroundBuilder setFillColor(int color) {
        return setColor(color);
    }

    public BackgroundBuilder fillColor(int color) {
        return setColor(color);
    }

    public BackgroundBuilder setFillColorRes(int colorRes) {
        return setColor(colorRes);
    }

    public BackgroundBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public BackgroundBuilder setStrokeColorRes(int colorRes) {
        return setStrokeColor(colorRes);
    }

    public BackgroundBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public BackgroundBuilder setCornerRadius(float radius) {
        // Sets all four corners; a per-corner setter called afterwards overrides just its corner.
        topLeft = topRight = bottomRight = bottomLeft = radius;
        return this;
    }

    public BackgroundBuilder cornerRadius(float radius) {
        return setCornerRadius(radius);
    }

    public BackgroundBuilder setRadius(float radius) {
        return setCornerRadius(radius);
    }

    public BackgroundBuilder radius(float radius) {
        return setCornerRadius(radius);
    }

    public BackgroundBuilder setTopLeftRadius(float radius) {
        topLeft = radius;
        return this;
    }

    public BackgroundBuilder setTopRightRadius(float radius) {
        topRight = radius;
        return this;
    }

    public BackgroundBuilder setBottomRightRadius(float radius) {
        bottomRight = radius;
        return this;
    }

    public BackgroundBuilder setBottomLeftRadius(float radius) {
        bottomLeft = radius;
        return this;
    }

    public BackgroundBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public BackgroundBuilder width(int width) {
        return setWidth(width);
    }

    public BackgroundBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public BackgroundBuilder height(int height) {
        return setHeight(height);
    }

    public Drawable build(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        Integer fill = resolve(context, color);
        if (fill != null) {
            drawable.setColor(fill);
        }
        // GradientDrawable takes an x and a y radius per corner, so each value appears twice. For
        // example, radius 8 then setBottomLeftRadius(0) gives {8,8,8,8,8,8,0,0}.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        Integer stroke = resolve(context, strokeColor);
        // With the default strokeWidth 0, no stroke is drawn even when a stroke colour is set.
        if (strokeWidth > 0 && stroke != null) {
            drawable.setStroke(strokeWidth, stroke);
        }
        if (width >= 0 || height >= 0) {
            // If only one dimension was set, the other is passed as -1.
            drawable.setSize(width, height);
        }
        return drawable;
    }

    private static Integer resolve(Context context, Integer value) {
        if (value == null) {
            return null;
        }
        // The unsigned shift takes the top byte: 0x7f for the app's resource ids, 0x01 for the
        // platform's. Opaque colours such as 0xFF336699 give 0xff and stay literal.
        int pkg = value >>> 24;
        // Resource ids also have a non-zero type byte, e.g. 0x7f060012 is resolved. A colour with
        // alpha 0x7f or 0x01 and a non-zero red byte also passes this test and is resolved as an
        // id.
        if ((pkg == 0x7f || pkg == 0x01) && (value & 0x00ff0000) != 0) {
            return ResourceUtils.resolveColor(context, value);
        }
        return value;
    }
}
