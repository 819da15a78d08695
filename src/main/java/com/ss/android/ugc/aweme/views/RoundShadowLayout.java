/*
 * A FrameLayout that paints a rounded, shadowed shape into a bitmap and uses that bitmap as its
 * own background. XML attributes give a shared corner radius with optional per-corner overrides,
 * plus shadow radius, color and x/y offsets. initAttributes packs the corners into the eight-value
 * radii array that Path expects and pads the children inward so the shadow has room. When the view
 * gets a nonzero size and the shadow radius is positive, onSizeChanged draws a new bitmap the size
 * of the view and installs it. The rect, path and paint fields are reused on every redraw.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import res.Styleable;

public class RoundShadowLayout extends FrameLayout {
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    /**
     * Eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, which is how Path.addRoundRect reads them.
     */
    private float[] cornerRadii;
    private RectF shadowRect;
    private Path path;
    private Paint paint;

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.shadowRadius = 0.0F;
        this.shadowDx = 0.0F;
        this.shadowDy = 0.0F;
        this.initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // When attrs is null, every radius and shadow value stays zero, so the padding is zero and
        // onSizeChanged never draws a background.
        float r = 0.0F;
        float rTopLeft = 0.0F;
        float rTopRight = 0.0F;
        float rBottomRight = 0.0F;
        float rBottomLeft = 0.0F;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.RoundShadowLayout);
            r = array.getDimension(Styleable.RoundShadowLayout_cornerRadius, 0.0F);
            // Each corner falls back to the shared cornerRadius, so setting only cornerRadius
            // rounds all four corners alike.
            rTopLeft = array.getDimension(Styleable.RoundShadowLayout_topLeftRadius, r);
            rTopRight = array.getDimension(Styleable.RoundShadowLayout_topRightRadius, r);
            rBottomRight = array.getDimension(Styleable.RoundShadowLayout_bottomRightRadius, r);
            rBottomLeft = array.getDimension(Styleable.RoundShadowLayout_bottomLeftRadius, r);
            // The shadow radius is read as whole pixels, while the offsets keep their fractional
            // values.
            this.shadowRadius = (float) array.getDimensionPixelSize(Styleable.RoundShadowLayout_shadowRadius, 0);
            this.shadowColor = array.getColor(Styleable.RoundShadowLayout_shadowColor, -2005568139);
            this.shadowDx = array.getDimension(Styleable.RoundShadowLayout_shadowDx, 0.0F);
            this.shadowDy = array.getDimension(Styleable.RoundShadowLayout_shadowDy, 0.0F);
            array.recycle();
        }
        this.cornerRadii = new float[8];
        this.cornerRadii[0] = rTopLeft;
        this.cornerRadii[1] = rTopLeft;
        this.cornerRadii[2] = rTopRight;
        this.cornerRadii[3] = rTopRight;
        this.cornerRadii[4] = rBottomRight;
        this.cornerRadii[5] = rBottomRight;
        this.cornerRadii[6] = rBottomLeft;
        this.cornerRadii[7] = rBottomLeft;
        this.shadowRect = new RectF();
        this.path = new Path();
        this.paint = new Paint();
        // Reserve room for the shadow and its offset on every side.
        int paddingLeft = (int) (this.shadowRadius + Math.abs(this.shadowDx));
        // For example, shadowRadius 10 and shadowDy -4 give top and bottom padding of 14; the sign
        // of the offset does not matter, and any fraction is truncated by the int cast.
        int paddingTop = (int) (this.shadowRadius + Math.abs(this.shadowDy));
        this.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
    }

    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Bitmap.createBitmap rejects zero sizes, so those are skipped; with no shadow radius
        // nothing is drawn and any existing background stays.
        if (w > 0 && h > 0 && this.shadowRadius > 0.0F) {
            this.updateBackground(w, h);
        }
    }

    private void updateBackground(int width, int height) {
        Bitmap shadowBitmap = this.drawShadowBitmap(width, height, this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
        // Each qualifying size change creates a fresh bitmap and drawable the size of the whole
        // view.
        this.setBackground(new BitmapDrawable(this.getResources(), shadowBitmap));
    }

    private Bitmap drawShadowBitmap(int shapeWidth, int shapeHeight, float shadowRadius, float dx, float dy, int shadowColor) {
        Bitmap bitmap = Bitmap.createBitmap(shapeWidth, shapeHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Insets the shape by the blur radius on every side so the blur fits inside the bitmap.
        this.shadowRect.set(shadowRadius, shadowRadius, (float) shapeWidth - shadowRadius, (float) shapeHeight - shadowRadius);
        // Both branches shrink the rect by |dy| at the top and at the bottom, which keeps it
        // centred and leaves room for a shadow shifted either way; for example, height 100, radius
        // 10 and dy 5 give top 15 and bottom 85.
        if (dy > 0.0F) {
            this.shadowRect.top += dy;
            this.shadowRect.bottom -= dy;
        } else if (dy < 0.0F) {
            this.shadowRect.top += Math.abs(dy);
            this.shadowRect.bottom -= Math.abs(dy);
        }

        // The same symmetric inset is applied horizontally by |dx|.
        if (dx > 0.0F) {
            this.shadowRect.left += dx;
            this.shadowRect.right -= dx;
        } else if (dx < 0.0F) {
            this.shadowRect.left += Math.abs(dx);
            this.shadowRect.right -= Math.abs(dx);
        }

        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(shadowColor);
        // Shadow layers are skipped in the layout editor preview, so the preview shows only the
        // flat filled shape.
        if (!this.isInEditMode()) {
            // The blur is drawn offset by dx and dy from the filled shape, and both use the shadow
            // color.
            this.paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        // The path is shared, so it is reset before each use; otherwise outlines from earlier
        // sizes would build up in it.
        this.path.reset();
        this.path.addRoundRect(this.shadowRect, this.cornerRadii, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
        return bitmap;
    }

    public float getShadowRadius() {
        return this.shadowRadius;
    }

    public float getShadowDx() {
        return this.shadowDx;
    }

    public float getShadowDy() {
        return this.shadowDy;
    }
}
