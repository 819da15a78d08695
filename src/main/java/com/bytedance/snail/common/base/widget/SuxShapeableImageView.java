/*
 * Clips whatever the image view draws to a ShapeAppearanceModel outline. It draws normally, then
 * erases everything around the shape with a DST_OUT paint on the hardware layer it holds while
 * attached, and then draws an outer and an inner stroke. updatePaths rebuilds the shape, erase and
 * inner-stroke paths from size, padding, shape and stroke width; it runs on size changes and in
 * the shape and stroke-width setters. Content padding read from XML is added through the
 * overridden padding setters and removed by the overridden getters, so the shape follows the
 * ordinary padding while the image sits further in. A nested listener records whether an image
 * load finished.
 */
package com.bytedance.snail.common.base.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import res.Styleable;
import res.Styles;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.shape.Shapeable;
import app.theme.ThemeOverlays;

import loader.ImageListener;

import com.google.android.material.resources.MaterialResources;

import androidx.appcompat.content.res.AppCompatResources;

import com.facebook.imagepipeline.image.ImageInfo;

/**
 * An image view whose content is clipped to the outline of a {@link ShapeAppearanceModel}, with
 * an optional stateful outer stroke and a solid inner stroke.
 */
public class SuxShapeableImageView extends androidx.appcompat.widget.AppCompatImageView
        implements Shapeable {

  private static final int DEF_STYLE_RES = Styles.defStyleRes;

  @SuppressLint("RestrictedApi")
  private final ShapeAppearancePathProvider pathProvider = ShapeAppearancePathProvider.getInstance();

  private final Paint maskPaint;
  /**
   * contentBounds is the view minus its ordinary padding and bounds the shape. outerBounds is the
   * whole view. innerBounds is the view inset by strokeWidth and bounds the inner-stroke shape.
   */
  private final RectF contentBounds;
  private final RectF outerBounds;
  private final RectF innerBounds;
  private final Paint clearPaint;
  private final Paint strokePaint;
  /**
   * outerPath is the shape within contentBounds, and innerPath is where the inner stroke is drawn.
   */
  private final Path outerPath;
  private final Path innerPath;

  private ShapeAppearanceModel shapeAppearanceModel;
  private MaterialShapeDrawable shapeDrawable;

  private ColorStateList strokeColor;
  private float strokeWidth;
  private float innerStrokeWidth;
  /**
   * A packed ARGB color. Null means no inner stroke, and a value of 0 also draws none.
   */
  private Integer innerStrokeColor;

  /**
   * The shape plus the full-view rectangle; this is the area onDraw erases.
   */
  private Path outlinePath;
  /**
   * Set once the XML padding has been re-applied with the content padding added, so that merge
   * happens only once.
   */
  private boolean paddingApplied = false;

  private int extraPaddingLeft;
  private int extraPaddingTop;
  private int extraPaddingRight;
  private int extraPaddingBottom;
  private int extraPaddingStart;
  private int extraPaddingEnd;

  private String cacheUriKey = "";

  public void setCacheUriKey(String cacheKey) {
    cacheUriKey = cacheKey;
  }

  public String getCacheUriKey() {
    return cacheUriKey;
  }

  /**
   * Written by ImageLoadListener: true after a final image is set, false after a release or a
   * failure.
   */
  public Boolean imageLoaded = false;

  public SuxShapeableImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
  }

  @Override
  protected void onDetachedFromWindow() {
    // The hardware layer exists only while attached, because the DST_OUT erase in onDraw must work
    // on the view's own layer so that it clears only this view's pixels.
    setLayerType(LAYER_TYPE_NONE, null);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setLayerType(LAYER_TYPE_HARDWARE, null);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The merge waits for the layout direction to be resolved, since isRtl and the start/end
    // content padding depend on it. Until then, each measure returns here and tries again next
    // time.
    if (paddingApplied) {
      return;
    }
    if (!isLayoutDirectionResolved()) {
      return;
    }
    paddingApplied = true;

    // Re-apply the XML padding once so the content padding is added on top of it.
    if (isPaddingRelative() || hasStartEndPadding()) {
      // The super getters return the raw padding, which at this point still holds only the XML
      // padding. Passing it through the overridden setters adds the content padding. The relative
      // setter is used whenever start or end values are in play.
      setPaddingRelative(
              super.getPaddingStart(),
              super.getPaddingTop(),
              super.getPaddingEnd(),
              super.getPaddingBottom()
      );
    } else {
      setPadding(
              super.getPaddingLeft(),
              super.getPaddingTop(),
              super.getPaddingRight(),
              super.getPaddingBottom()
      );
    }
  }

  @SuppressLint("RestrictedApi")
  @SuppressWarnings({"RestrictedApi", "AppCompatCustomView"})
  public SuxShapeableImageView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(ThemeOverlays.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

    context = getContext();

    clearPaint = new Paint();
    clearPaint.setAntiAlias(true);
    // DST_OUT keeps the destination scaled by one minus the source alpha, so an opaque paint
    // erases fully.
    clearPaint.setColor(0xFFFFFFFF);
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

    maskPaint = new Paint();
    maskPaint.setAntiAlias(true);
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    outerPath = new Path();
    innerPath = new Path();
    contentBounds = new RectF();
    outerBounds = new RectF();
    innerBounds = new RectF();
    outlinePath = new Path();

    TypedArray a =
        context.obtainStyledAttributes(attrs, Styleable.SuxShapeableImage, defStyleAttr, DEF_STYLE_RES);

    strokeColor = MaterialResources.getColorStateList(context, a, Styleable.strokeColor);
    strokeWidth = a.getDimensionPixelSize(Styleable.strokeWidth, 0);

    // The single padding value is the default for each side, and each side attribute overrides it.
    // Start and end default to Integer.MIN_VALUE, which the getters treat as unset.
    final int contentPadding = a.getDimensionPixelSize(Styleable.padding, 0);
    extraPaddingTop = extraPaddingLeft = extraPaddingRight = extraPaddingBottom = contentPadding;

    extraPaddingLeft = a.getDimensionPixelSize(Styleable.paddingLeft, contentPadding);
    extraPaddingTop = a.getDimensionPixelSize(Styleable.paddingTop, contentPadding);

    extraPaddingRight = a.getDimensionPixelSize(Styleable.paddingRight, contentPadding);
    extraPaddingBottom = a.getDimensionPixelSize(Styleable.paddingBottom, contentPadding);
    extraPaddingStart = a.getDimensionPixelSize(Styleable.paddingStart, Integer.MIN_VALUE);
    extraPaddingEnd = a.getDimensionPixelSize(Styleable.paddingEnd, Integer.MIN_VALUE);

    a.recycle();

    strokePaint = new Paint();
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);

    shapeAppearanceModel = ShapeAppearanceModel.builder(context, attrs, defStyleAttr, DEF_STYLE_RES).build();

    // Supplies the system outline, used for example for elevation shadows, from the shape and
    // contentBounds.
    setOutlineProvider(new ShapeableOutlineProvider());
  }

  private boolean hasStartEndPadding() {
    return (extraPaddingStart != Integer.MIN_VALUE || extraPaddingEnd != Integer.MIN_VALUE);
  }

  public int getContentPaddingBottom() {
    return extraPaddingBottom;
  }

  /**
   * Uses the explicit end value if it is set. Otherwise it uses the physical side that is the end
   * in the current direction: left in RTL, right in LTR.
   */
  public final int getContentPaddingEnd() {
    if (extraPaddingEnd != Integer.MIN_VALUE) {
      return extraPaddingEnd;
    }
    return isRtl() ? extraPaddingLeft : extraPaddingRight;
  }

  /**
   * When start or end is set, it wins over left on the physical left side: end in RTL, start in
   * LTR. Example: start 8 and left 4 give 8 in LTR, but 4 in RTL when no end is set.
   */
  public int getContentPaddingLeft() {
    if (hasStartEndPadding()) {
      if (isRtl() && extraPaddingEnd != Integer.MIN_VALUE) {
        return extraPaddingEnd;
      }
      if (!isRtl() && extraPaddingStart != Integer.MIN_VALUE) {
        return extraPaddingStart;
      }
    }
    return extraPaddingLeft;
  }

  public int getContentPaddingRight() {
    if (hasStartEndPadding()) {
      if (isRtl() && extraPaddingStart != Integer.MIN_VALUE) {
        return extraPaddingStart;
      }
      if (!isRtl() && extraPaddingEnd != Integer.MIN_VALUE) {
        return extraPaddingEnd;
      }
    }
    return extraPaddingRight;
  }

  public final int getContentPaddingStart() {
    if (extraPaddingStart != Integer.MIN_VALUE) {
      return extraPaddingStart;
    }
    return isRtl() ? extraPaddingRight : extraPaddingLeft;
  }

  public int getContentPaddingTop() {
    return extraPaddingTop;
  }

  private boolean isRtl() {
    return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    // Each padding set adds the content padding, and the getters below subtract it again, so
    // callers only ever see what they set. Example: left 10 with content padding 6 stores 16, and
    // getPaddingLeft returns 10.
    super.setPadding(left + getContentPaddingLeft(), top + getContentPaddingTop(), right + getContentPaddingRight(), bottom + getContentPaddingBottom());
  }

  @Override
  public void setPaddingRelative(int start, int top, int end, int bottom) {
    super.setPaddingRelative(start + getContentPaddingStart(), top + getContentPaddingTop(), end + getContentPaddingEnd(), bottom + getContentPaddingBottom());
  }

  @Override
  public int getPaddingBottom() {
    return super.getPaddingBottom() - getContentPaddingBottom();
  }

  @Override
  public int getPaddingEnd() {
    return super.getPaddingEnd() - getContentPaddingEnd();
  }

  @Override
  public int getPaddingLeft() {
    return super.getPaddingLeft() - getContentPaddingLeft();
  }

  @Override
  public int getPaddingRight() {
    return super.getPaddingRight() - getContentPaddingRight();
  }

  @Override
  public int getPaddingStart() {
    return super.getPaddingStart() - getContentPaddingStart();
  }

  @Override
  public int getPaddingTop() {
    return super.getPaddingTop() - getContentPaddingTop();
  }

  @Override
  @SuppressWarnings("WeakerAccess")
  public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
    // The drawable exists only after the outline provider has created it. Paths, drawing and
    // outline are then all refreshed for the new shape.
    this.shapeAppearanceModel = shapeAppearanceModel;

    if (shapeDrawable != null) {
      shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    updatePaths(getWidth(), getHeight());
    invalidate();
    invalidateOutline();
  }

  /**
   * @return The {@link ShapeAppearanceModel} which defines the clipped shape of this view's
   *     content.
   */
  public ShapeAppearanceModel getShapeAppearanceModel() {
    return shapeAppearanceModel;
  }

  private void updatePaths(int width, int height) {
    synchronized (this) {
      // The overridden padding getters exclude the content padding, so the shape fills the
      // ordinary padded area while the image, inset further, sits inside it.
      contentBounds.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());

      pathProvider.calculatePath(shapeAppearanceModel, 1f, contentBounds, outerPath);
      outlinePath.rewind();
      outlinePath.addPath(outerPath);

      outerBounds.set(0.0f, 0.0f, width, height);
      // The full-view rectangle is added counter-clockwise so that, under the winding fill, it can
      // cancel against the shape, leaving the erase to cover the area around it.
      outlinePath.addRect(outerBounds, Path.Direction.CCW);

      // With an outer stroke, the inner shape is rebuilt inside the view edges inset by
      // strokeWidth; with none, it is a copy of the outer shape. Example: a 100×100 view with
      // strokeWidth 4 gives innerBounds from 4,4 to 96,96.
      if (strokeWidth > 0) {
        final float strokeInset = (float) strokeWidth;
        innerBounds.set(
                strokeInset,
                strokeInset,
                width - strokeInset,
                height - strokeInset
        );
        pathProvider.calculatePath(shapeAppearanceModel, 1f, innerBounds, innerPath);
      } else {
        innerPath.rewind();
        innerPath.addPath(outerPath);
      }
    }
  }

  private void drawOuterStroke(Canvas canvas) {
    if (strokeColor == null) {
      return;
    }
    strokePaint.setStrokeWidth(strokeWidth);
    // The color follows the current drawable state, such as pressed, and falls back to the default
    // color. A width of 0 or a color of 0 draws nothing.
    int strokeColorStateColor = strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor());
    if (strokeWidth > 0 && strokeColorStateColor != 0) {
      strokePaint.setColor(strokeColorStateColor);
      canvas.drawPath(outerPath, strokePaint);
    }
  }

  private void drawInnerStroke(Canvas canvas) {
    if (innerStrokeColor == null) {
      return;
    }
    strokePaint.setStrokeWidth((float) innerStrokeWidth);
    // innerPath depends on strokeWidth, not on innerStrokeWidth, so changing the inner width needs
    // only a redraw.
    if (innerStrokeWidth > 0 && innerStrokeColor != 0) {
      strokePaint.setColor(innerStrokeColor);
      canvas.drawPath(innerPath, strokePaint);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Erase everything outside the shape, then draw the strokes on top.
    canvas.drawPath(outlinePath, clearPaint);
    // Strokes are drawn after the erase, so the parts that spill outside the shape stay visible.
    drawOuterStroke(canvas);
    drawInnerStroke(canvas);
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    updatePaths(width, height);
  }

  /**
   * Sets the stroke color.
   *
   * @param resId Resource id of a {@link ColorStateList}.
   */
  @SuppressWarnings("WeakerAccess")
  public void setStrokeColorResource(int resId) {
    setStrokeColor(AppCompatResources.getColorStateList(getContext(), resId));
  }

  /**
   * Gets the stroke color {@link ColorStateList}.
   *
   * @see #setStrokeColor(ColorStateList)
   */
  public ColorStateList getStrokeColor() {
    return strokeColor;
  }

  public float getStrokeWidth() {
    return this.strokeWidth;
  }

  @SuppressWarnings("WeakerAccess")
  public void setStrokeWidth(float strokeWidth) {
    // An unchanged width is ignored. A new one rebuilds the paths, because innerBounds is inset by
    // it.
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      updatePaths(getWidth(), getHeight());
      invalidate();
    }
  }

  /**
   * Sets the stroke width.
   *
   * @param resId Resource id of a dimension.
   */
  public void setStrokeWidthResource(int resId) {
    setStrokeWidth(getResources().getDimensionPixelSize(resId));
  }

  /**
   * Sets the stroke color.
   *
   * @param strokeColor ColorStateList to use for the stroke.
   */
  @SuppressWarnings({"WeakerAccess", "unused"})
  public void setStrokeColor(ColorStateList strokeColor) {
    // The color is read at draw time, so no path rebuild is needed.
    this.strokeColor = strokeColor;
    invalidate();
  }

  /**
   * Takes a packed ARGB color, or null to turn the inner stroke off.
   */
  public void setInnerStrokeColor(Integer colorStateList) {
    this.innerStrokeColor = colorStateList;
    invalidate();
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public void setInnerStrokeWidth(float innerStrokeWidth) {
    if (this.innerStrokeWidth != innerStrokeWidth) {
      this.innerStrokeWidth = innerStrokeWidth;
      invalidate();
    }
  }

  @TargetApi(21)
  class ShapeableOutlineProvider extends ViewOutlineProvider {
    private final Rect outlineRect = new Rect();

    @Override
    public void getOutline(View view, Outline outline) {
      if (shapeAppearanceModel == null) {
        return;
      }

      // Created on the first outline request and reused afterwards; setShapeAppearanceModel keeps
      // its shape in sync.
      if (shapeDrawable == null) {
        shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
      }

      // contentBounds is rounded to whole pixels. Until updatePaths first runs it is empty, so the
      // outline is empty too.
      contentBounds.round(outlineRect);
      shapeDrawable.setBounds(outlineRect);
      shapeDrawable.getOutline(outline);
    }
  }

  /**
   * Mirrors image pipeline callbacks into the view's imageLoaded flag. Submit and intermediate
   * callbacks leave the flag as it is.
   */
  public static class ImageLoadListener implements ImageListener {

    private SuxShapeableImageView shapeView;

    public ImageLoadListener(SuxShapeableImageView shapeView) {
      this.shapeView = shapeView;
    }

    @Override
    public void onRelease(Uri uri, View imageView) {
      if (shapeView != null) {
        shapeView.imageLoaded = false;
      }
    }

    @Override
    public void onSubmit(Uri uri) {
    }

    @Override
    public void onFinalImageSet(Uri uri, View imageView, ImageInfo imageInfo, Animatable animatable) {
      if (shapeView != null) {
        shapeView.imageLoaded = true;
      }
    }

    @Override
    public void onIntermediateSet(Uri uri, ImageInfo imageInfo) {

    }

    @Override
    public void onIntermediateFailure(Uri uri, Throwable throwable) {

    }

    @Override
    public void onFailure(Uri uri, View imageView, Throwable throwable) {
      if (shapeView != null) {
        shapeView.imageLoaded = false;
      }
    }
  }

  protected Path clipPathSrc = new Path();
  protected Path clipPathDst = new Path();
  /**
   * Each view creates a listener bound to itself.
   */
  public ImageListener imageListener = new ImageLoadListener(this);
}
