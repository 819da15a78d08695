/*
 * Draws a rounded rectangle filled with a fixed horizontal three-colour gradient that spans the
 * drawable's bounds. The shader is rebuilt whenever the bounds change. The rounded path is rebuilt
 * on each draw, so a radius change takes effect at the next frame.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientRoundRectDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Requested radius; draw clamps it, so values larger than the shape are allowed.
     */
    private float cornerRadius;

    public GradientRoundRectDrawable() {
        // Gives the paint a shader before any bounds are set; onBoundsChange replaces it once real
        // bounds arrive.
        updateGradient(getBounds());
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        rect.set(getBounds());
        // The radius never exceeds half of the shorter side
        float min = Math.min(rect.width() / 2,rect.height() / 2);
        // Example: bounds of 200 by 60 with radius 50 give min(100, 30) = 30, which produces fully
        // rounded ends.
        float min1 = Math.min(cornerRadius, min);
        path.addRoundRect(rect, min1,
                min1, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    /**
     * Integer convenience overload; both setters return this so that calls can be chained.
     */
    public GradientRoundRectDrawable setRadius(int radius) {
        return setCornerRadius(radius);
    }

    public GradientRoundRectDrawable setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidateSelf();
        return this;
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    public int getAlpha() {
        return paint.getAlpha();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public int getOpacity() {
        // Translucent because the rounded corners leave transparent pixels and the alpha can be
        // changed.
        return PixelFormat.TRANSLUCENT;
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds);
        updateGradient(bounds);
    }

    /**
     * The shader runs from the left to the right edge of the bounds, so it must be rebuilt on every
     * bounds change.
     */
    private void updateGradient(Rect bounds) {
        // 渐变色数组
        int[] colors = new int[]{
                Color.parseColor("#A700E4"),
                Color.parseColor("#FE4054"),
                Color.parseColor("#FF9B53")
        };

        // 定义渐变色在各个位置的偏移量
        float[] positions = new float[]{-0.05f, 0.8f, 1.25f};

        // 创建 LinearGradient 对象
        LinearGradient gradient = new LinearGradient(
                bounds.left, 0, bounds.right, 0,  // 渐变的起始点和结束点
                colors, positions,
                Shader.TileMode.CLAMP  // TileMode.CLAMP 表示渐变以边界颜色延伸
        );

        // 将渐变应用于画笔
        paint.setShader(gradient);
        // Requests a redraw so that the new shader is used on the next frame.
        invalidateSelf();
    }

}
