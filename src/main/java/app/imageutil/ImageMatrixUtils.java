/*
 * Pooled Matrix and RectF helpers plus small geometry routines. The main routine computes where
 * content of a given size lands inside view bounds under an ImageView.ScaleType. Both pools are
 * created on first use through their supplier lambdas. obtain methods acquire from a pool and
 * recycle methods release back, so a caller owns an acquired object until it recycles it.
 * applyScaleType acquires its temporaries and releases them before returning. It writes into the
 * caller's result rectangle, computed at the origin and then shifted by the bounds' left and top.
 */
package app.imageutil;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

import app.pool.MatrixPool;
import app.pool.RectFPool;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMatrixUtils {
    /**
     * Static helpers reach the instance methods and the pools through this singleton.
     */
    public static final ImageMatrixUtils instance = new ImageMatrixUtils();

    /**
     * Each pool is built on its first acquire or release, not when the class loads.
     */
    private static final Lazy matrixPool = LazyKt.lazy(MatrixPoolSupplier.INSTANCE);
    private static final Lazy rectPool = LazyKt.lazy(RectPoolSupplier.INSTANCE);

    private ImageMatrixUtils() {
    }

    private final MatrixPool getMatrixPool() {
        return (MatrixPool) matrixPool.getValue();
    }

    private final RectFPool getRectPool() {
        return (RectFPool) rectPool.getValue();
    }

    /**
     * The caller must hand the matrix back through recycleMatrix or recycleAll once done.
     */
    public static final Matrix obtainMatrix() {
        return instance.getMatrixPool().acquire();
    }

    public static final Matrix copyMatrix(Matrix matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        Matrix copy = obtainMatrix();
        // Matrix.set overwrites all nine values, so whatever state the pooled matrix held does not
        // leak into the copy.
        copy.set(matrix);
        return copy;
    }

    public final void recycleMatrix(Matrix matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        getMatrixPool().release(matrix);
    }

    public final RectF obtainRect() {
        return getRectPool().acquire();
    }

    /**
     * All four edges are overwritten, so the rectangle's previous pooled contents never show.
     */
    public final RectF obtainRectOf(float left, float top, float right, float bottom) {
        RectF rect = getRectPool().acquire();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public final void recycleRect(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        getRectPool().release(rectF);
    }

    /**
     * Lets a caller release a mixed batch in one call; nulls and objects of other types fail both
     * instanceof checks and are skipped.
     */
    public final void recycleAll(Object... objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        for (Object obj : objects) {
            if (obj instanceof RectF) {
                recycleRect((RectF) obj);
            } else if (obj instanceof Matrix) {
                recycleMatrix((Matrix) obj);
            }
        }
    }

    /**
     * Example: (0, 0) and (4, 2) give [2, 1].
     */
    public final float[] midpoint(float x1, float y1, float x2, float y2) {
        return new float[]{(x1 + x2) / 2.0f, (y1 + y2) / 2.0f};
    }

    /**
     * Euclidean distance; for example, (3, 4) and (0, 0) give 5.
     */
    public final float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    /**
     * Indices 0 and 4 are the x and y scale entries of Android's 3x3 row-major layout; they equal
     * the pure scale only when the matrix has no rotation or skew. A null matrix yields [0, 0].
     */
    public static final float[] getScaleValues(Matrix matrix) {
        if (matrix == null) {
            return new float[2];
        }
        float[] values = new float[9];
        matrix.getValues(values);
        return new float[]{values[0], values[4]};
    }

    /**
     * Only the first point is mapped, since pointCount is capped at 1. An array shorter than two
     * entries maps nothing and returns [0, 0]. Example: with a matrix that scales by 2, the point
     * (10, 6) maps back to (5, 3).
     */
    public final float[] mapPointsInverse(float[] points, Matrix matrix) {
        if (points == null || matrix == null) {
            return new float[2];
        }
        float[] result = new float[2];
        Matrix inverse = obtainMatrix();
        matrix.invert(inverse);
        inverse.mapPoints(result, 0, points, 0, Math.min(1, points.length / 2));
        recycleMatrix(inverse);
        return result;
    }

    /**
     * Maps the from rectangle onto to with independent x and y scales. Example: from (0, 0, 10,
     * 20) to (5, 5, 25, 15) scales x by 2 and y by 0.5, so the corner (10, 20) becomes (20, 10)
     * and then (25, 15). A zero-width or zero-height source returns with result untouched.
     */
    public static final void setRectToRectMatrix(RectF from, RectF to, Matrix result) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(result, "result");
        if (from.width() == 0.0f || from.height() == 0.0f) {
            return;
        }
        result.reset();
        result.postTranslate(-from.left, -from.top);
        result.postScale(to.width() / from.width(), to.height() / from.height());
        result.postTranslate(to.left, to.top);
    }

    /**
     * An early return on null arguments or zero content size leaves result unchanged. A null
     * scaleType is treated as FIT_CENTER.
     */
    public static final void applyScaleType(RectF bounds, float contentWidth, float contentHeight, ImageView.ScaleType scaleType, RectF result) {
        if (bounds == null || result == null || contentWidth == 0.0f || contentHeight == 0.0f) {
            return;
        }
        ImageView.ScaleType type = scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType;
        // Clearing first makes each case start from the same state before its mapRect or set
        // overwrites result.
        result.setEmpty();
        switch (type) {
            case FIT_CENTER: {
                Matrix matrix = obtainMatrix();
                RectF contentRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                RectF srcRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                RectF dstRect = instance.obtainRectOf(0.0f, 0.0f, bounds.width(), bounds.height());
                // Example for CENTER: content 100x50 in 200x200 bounds scales by 2 to 200x100 and
                // is centered vertically, giving (0, 50, 200, 150) before the bounds offset.
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
                matrix.mapRect(result, contentRect);
                instance.recycleMatrix(matrix);
                instance.recycleRect(dstRect);
                instance.recycleRect(srcRect);
                instance.recycleRect(contentRect);
                // The matrix was built against bounds placed at (0, 0), so the bounds origin is
                // added to move the result into the caller's coordinates.
                result.left += bounds.left;
                result.right += bounds.left;
                result.top += bounds.top;
                result.bottom += bounds.top;
                return;
            }
            case CENTER_INSIDE: {
                float dx;
                float dy;
                float scale;
                Matrix matrix = obtainMatrix();
                RectF contentRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                // Content is only scaled down, never up. Example: 400x100 in 200x200 gives scale
                // min(0.5, 2) = 0.5, so the content becomes 200x50 with dx 0 and dy 75.
                if (contentWidth > bounds.width() || contentHeight > bounds.height()) {
                    scale = Math.min(bounds.width() / contentWidth, bounds.height() / contentHeight);
                    dx = (bounds.width() - (contentWidth * scale)) * 0.5f;
                    dy = (bounds.height() - (contentHeight * scale)) * 0.5f;
                } else {
                    dx = (bounds.width() - contentWidth) * 0.5f;
                    dy = (bounds.height() - contentHeight) * 0.5f;
                    scale = 1.0f;
                }
                matrix.setScale(scale, scale);
                matrix.postTranslate(dx, dy);
                matrix.mapRect(result, contentRect);
                instance.recycleRect(contentRect);
                instance.recycleMatrix(matrix);
                result.left += bounds.left;
                result.right += bounds.left;
                result.top += bounds.top;
                result.bottom += bounds.top;
                return;
            }
            case CENTER_CROP: {
                float scale;
                float dx;
                float dy;
                Matrix matrix = obtainMatrix();
                RectF contentRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                // Compares aspect ratios by cross-multiplying instead of dividing. When the bounds
                // are relatively taller, the content is scaled to the bounds height and overflows
                // sideways. Example: 100x200 bounds and 100x100 content give scale 2 and dx -50,
                // so the result is (-50, 0, 150, 200).
                if (bounds.height() * contentWidth > bounds.width() * contentHeight) {
                    scale = bounds.height() / contentHeight;
                    dx = (bounds.width() - (contentWidth * scale)) * 0.5f;
                    dy = 0.0f;
                } else {
                    scale = bounds.width() / contentWidth;
                    dy = (bounds.height() - (contentHeight * scale)) * 0.5f;
                    dx = 0.0f;
                }
                matrix.setScale(scale, scale);
                matrix.postTranslate(dx, dy);
                matrix.mapRect(result, contentRect);
                instance.recycleRect(contentRect);
                instance.recycleMatrix(matrix);
                result.left += bounds.left;
                result.right += bounds.left;
                result.top += bounds.top;
                result.bottom += bounds.top;
                return;
            }
            case CENTER: {
                Matrix matrix = obtainMatrix();
                RectF contentRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                // There is no scaling, so content larger than the bounds gets a negative offset
                // and overflows on both sides equally.
                matrix.setTranslate((bounds.width() - contentWidth) * 0.5f, (bounds.height() - contentHeight) * 0.5f);
                matrix.mapRect(result, contentRect);
                instance.recycleRect(contentRect);
                instance.recycleMatrix(matrix);
                result.left += bounds.left;
                result.right += bounds.left;
                result.top += bounds.top;
                result.bottom += bounds.top;
                return;
            }
            case FIT_START: {
                Matrix matrix = obtainMatrix();
                RectF contentRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                RectF srcRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                RectF dstRect = instance.obtainRectOf(0.0f, 0.0f, bounds.width(), bounds.height());
                // START keeps the aspect ratio but aligns to the top-left; FIT_END below aligns to
                // the bottom-right instead.
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.START);
                matrix.mapRect(result, contentRect);
                instance.recycleRect(dstRect);
                instance.recycleRect(srcRect);
                instance.recycleRect(contentRect);
                instance.recycleMatrix(matrix);
                result.left += bounds.left;
                result.right += bounds.left;
                result.top += bounds.top;
                result.bottom += bounds.top;
                return;
            }
            case FIT_END: {
                Matrix matrix = obtainMatrix();
                RectF contentRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                RectF srcRect = instance.obtainRectOf(0.0f, 0.0f, contentWidth, contentHeight);
                RectF dstRect = instance.obtainRectOf(0.0f, 0.0f, bounds.width(), bounds.height());
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.END);
                matrix.mapRect(result, contentRect);
                instance.recycleRect(dstRect);
                instance.recycleRect(srcRect);
                instance.recycleRect(contentRect);
                instance.recycleMatrix(matrix);
                result.left += bounds.left;
                result.right += bounds.left;
                result.top += bounds.top;
                result.bottom += bounds.top;
                return;
            }
            // The remaining types, FIT_XY and MATRIX, report the bounds themselves as the content
            // rectangle.
            default:
                result.set(bounds);
                return;
        }
    }
}
