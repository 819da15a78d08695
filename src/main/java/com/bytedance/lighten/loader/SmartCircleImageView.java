/*
 * Shows an image as a circle in one of two ways. It either lets the rounded drawee hierarchy draw
 * normally, or it paints the current drawable into an offscreen bitmap and draws that bitmap as a
 * circle through a BitmapShader. display records the fetch's circle flag, wraps the request
 * listener so completion updates the drawing flags, and then delegates to the parent.
 * ImageLoaders.getConfig().isCircleOptimizeEnabled() is read on every call and chooses the rules.
 * In optimized mode, both loaded and legacyLoaded must be true, with legacyLoaded set on
 * completion only when an animatable arrived. In the other mode, legacyLoaded alone decides.
 * updateCircleBitmap builds or reuses the offscreen bitmap, and onDraw repaints into it on every
 * frame.
 */
package com.bytedance.lighten.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import app.util.LightenLog;

import imageconfig.FetchStatus;
import imageconfig.ImageInfo;
import imageconfig.ImageLoaders;

import listeners.ImageListener;
import listeners.ImageRequestListener;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;

public class SmartCircleImageView extends SmartImageView {
    /**
     * Set by display in the non-optimized mode, and by completion callbacks in optimized mode.
     * Also gates updateCircleBitmap and setController.
     */
    private boolean legacyLoaded;
    private Paint paint;
    private Bitmap circleBitmap;
    private Canvas maskCanvas;
    private Drawable drawable;
    /**
     * Half the smaller side of the offscreen bitmap, not of the view.
     */
    private int radius;
    private boolean loaded;
    /**
     * Written from listener callbacks and read in onDraw. It starts true so the first circle draw
     * builds the bitmap.
     */
    private volatile boolean needsRedraw = true;

    public SmartCircleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
    }

    public SmartCircleImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        paint = new Paint();
    }

    @Override
    protected void init() {
        super.init();
        RoundingParams asCircle = getHierarchy().getRoundingParams();
        if (asCircle == null) {
            asCircle = new RoundingParams();
        }
        asCircle.setRoundAsCircle(true);
        getHierarchy().setRoundingParams(asCircle);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        updateCircleBitmap();
    }

    @Override
    public void display(final FetchStatus fetchStatus) {
        LightenLog.verboseWithCode("SmartCircleImageView", "display", fetchStatus.hashCode());
        if (ImageLoaders.getConfig().isCircleOptimizeEnabled()) {
            loaded = fetchStatus.isCircle();
        } else {
            legacyLoaded = fetchStatus.isCircle();
        }
        wrapListeners(fetchStatus);
        super.display(fetchStatus);
    }

    /**
     * Both modes install a wrapper that forwards each callback to the original listener, if any,
     * and then logs. Only onComplete changes drawing state.
     */
    private void wrapListeners(final FetchStatus fetchStatus) {
        if (ImageLoaders.getConfig().isCircleOptimizeEnabled()) {
            final ImageRequestListener originalListener = fetchStatus.getListener();
            if (originalListener == null) {
                fetchStatus.setListener(new ImageListener() {
                    @Override
                    public void onComplete(Uri uri, View view, ImageInfo imageInfo, Animatable animatable) {
                        LightenLog.debugFull("SmartCircleImageView", "wrapListenerIfNeed",
                                "onComplete", fetchStatus.hashCode());
                        // An animated result turns on the offscreen circle path and asks for a
                        // rebuild. A still image clears legacyLoaded, so onDraw falls back to
                        // super even though loaded is true.
                        if (animatable != null) {
                            needsRedraw = true;
                            legacyLoaded = true;
                        } else {
                            needsRedraw = false;
                            legacyLoaded = false;
                        }
                    }

                    @Override
                    public void onFailed(Uri uri, View view, Throwable throwable) {
                        LightenLog.errorFull("SmartCircleImageView", "wrapListenerIfNeed",
                                "onFailed :" + throwable, fetchStatus.hashCode());
                    }
                });
            } else {
                fetchStatus.setListener(new ImageRequestListener() {
                    @Override
                    public void onStart(Uri uri, View view) {
                        originalListener.onStart(uri, view);
                        LightenLog.verboseFull("SmartCircleImageView", "onStart",
                                "uri :" + uri, fetchStatus.hashCode());
                    }

                    @Override
                    public void onIntermediateImageSet(Uri uri, ImageInfo imageInfo) {
                        originalListener.onIntermediateImageSet(uri, imageInfo);
                        LightenLog.verboseFull("SmartCircleImageView", "onIntermediateImageSet",
                                "uri :" + uri, fetchStatus.hashCode());
                    }

                    @Override
                    public void onIntermediateImageFailed(Uri uri, Throwable throwable) {
                        originalListener.onIntermediateImageFailed(uri, throwable);
                        LightenLog.errorFull("SmartCircleImageView", "onIntermediateImageFailed",
                                "uri :" + uri + "  throwable" + throwable, fetchStatus.hashCode());
                    }

                    @Override
                    public void onRelease(Uri uri) {
                        originalListener.onRelease(uri);
                        LightenLog.verboseFull("SmartCircleImageView", "onRelease",
                                "uri :" + uri, fetchStatus.hashCode());
                    }

                    @Override
                    public void onComplete(Uri uri, View view, ImageInfo imageInfo,
                                           Animatable animatable) {
                        if (animatable != null) {
                            needsRedraw = true;
                            legacyLoaded = true;
                        } else {
                            needsRedraw = false;
                            legacyLoaded = false;
                        }
                        originalListener.onComplete(uri, view, imageInfo, animatable);
                        LightenLog.debugFull("SmartCircleImageView", "onComplete",
                                "uri :" + uri, fetchStatus.hashCode());
                    }

                    @Override
                    public void onFailed(Uri uri, View view, Throwable throwable) {
                        originalListener.onFailed(uri, view, throwable);
                        LightenLog.errorFull("SmartCircleImageView", "onFailed",
                                "uri :" + uri, fetchStatus.hashCode());
                    }
                });
            }
        } else {
            // In this mode, a fetch that is not a circle leaves the caller's listener untouched.
            if (legacyLoaded) {
                final ImageRequestListener originalListener = fetchStatus.getListener();
                if (originalListener == null) {
                    fetchStatus.setListener(new ImageListener() {
                        @Override
                        public void onComplete(Uri uri, View view, ImageInfo imageInfo, Animatable animatable) {
                            // Only asks for a rebuild; legacyLoaded keeps the value display gave
                            // it.
                            needsRedraw = true;
                            LightenLog.debugFull("SmartCircleImageView", "onComplete",
                                    "uri :" + uri, fetchStatus.hashCode());
                        }

                        @Override
                        public void onFailed(Uri uri, View view, Throwable throwable) {
                            LightenLog.errorFull("SmartCircleImageView", "onFailed",
                                    "uri :" + uri + "  throwable: " + throwable, fetchStatus.hashCode());
                        }
                    });
                } else {
                    fetchStatus.setListener(new ImageRequestListener() {
                        @Override
                        public void onStart(Uri uri, View view) {
                            originalListener.onStart(uri, view);
                            LightenLog.verboseFull("SmartCircleImageView", "onStart",
                                    "uri :" + uri, fetchStatus.hashCode());
                        }

                        @Override
                        public void onIntermediateImageSet(Uri uri, ImageInfo imageInfo) {
                            originalListener.onIntermediateImageSet(uri, imageInfo);
                            LightenLog.verboseFull("SmartCircleImageView", "onIntermediateImageSet",
                                    "uri :" + uri, fetchStatus.hashCode());
                        }

                        @Override
                        public void onIntermediateImageFailed(Uri uri, Throwable throwable) {
                            originalListener.onIntermediateImageFailed(uri, throwable);
                            LightenLog.errorFull("SmartCircleImageView", "onIntermediateImageFailed",
                                    "uri :" + uri + "  throwable: " + throwable, fetchStatus.hashCode());
                        }

                        @Override
                        public void onRelease(Uri uri) {
                            originalListener.onRelease(uri);
                            LightenLog.verboseFull("SmartCircleImageView", "onRelease",
                                    "uri :" + uri, fetchStatus.hashCode());
                        }

                        @Override
                        public void onComplete(Uri uri, View view, ImageInfo imageInfo,
                                               Animatable animatable) {
                            needsRedraw = true;
                            originalListener.onComplete(uri, view, imageInfo, animatable);
                            LightenLog.debugFull("SmartCircleImageView", "onComplete",
                                    "uri :" + uri, fetchStatus.hashCode());
                        }

                        @Override
                        public void onFailed(Uri uri, View view, Throwable throwable) {
                            originalListener.onFailed(uri, view, throwable);
                            LightenLog.errorFull("SmartCircleImageView", "onFailed",
                                    "uri :" + uri + "  throwable: " + throwable, fetchStatus.hashCode());
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateCircleBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ImageLoaders.getConfig().isCircleOptimizeEnabled()) {
            if (legacyLoaded && loaded) {
                if (needsRedraw) {
                    updateCircleBitmap();
                    needsRedraw = false;
                }

                if (drawable != null && maskCanvas != null) {
                    maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawable.draw(maskCanvas);
                }
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
            } else {
                super.onDraw(canvas);
            }
        } else {
            if (legacyLoaded) {
                if (needsRedraw) {
                    updateCircleBitmap();
                    needsRedraw = false;
                }

                if (drawable != null && maskCanvas != null) {
                    maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawable.draw(maskCanvas);
                }
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
            } else {
                super.onDraw(canvas);
            }
        }
    }

    @Override
    public void setController(com.facebook.drawee.interfaces.DraweeController draweeController) {
        if (legacyLoaded) {
            needsRedraw = true;
            setImageDrawable(null);
        }
        super.setController(draweeController);
    }

    /**
     * Does nothing until legacyLoaded is true, a drawable exists and the view has a positive size,
     * so it is safe to call before layout.
     */
    private void updateCircleBitmap() {
        if (!legacyLoaded) {
            return;
        }
        drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Translucent drawables get ARGB_8888 to keep alpha, and opaque ones use the smaller
        // RGB_565.
        Bitmap.Config bitmapConfig = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // A drawable with no intrinsic size falls back to the view size. For example, -1x-1 in a
        // 300x200 view gives a 300x200 bitmap and a radius of 100.
        int bitmapWidth = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int bitmapHeight = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();
        // A same-size, same-config bitmap is reused after clearing; otherwise the old one is
        // recycled first. The radius needs no update on reuse because the size has not changed.
        if (circleBitmap != null) {
            if (bitmapWidth != circleBitmap.getWidth() || bitmapHeight != circleBitmap.getHeight()
                    || circleBitmap.getConfig() != bitmapConfig) {
                if (!circleBitmap.isRecycled()) {
                    circleBitmap.recycle();
                }
            } else {
                if (maskCanvas != null) {
                    maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                }
                return;
            }
        }
        radius = Math.min(bitmapWidth, bitmapHeight) / 2;

        circleBitmap = Bitmap.createBitmap(bitmapWidth,
                bitmapHeight, bitmapConfig);
        maskCanvas = new Canvas(circleBitmap);
        // The drawable's bounds are stretched to fill the whole bitmap, so the shader samples the
        // full image.
        drawable.setBounds(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight());

        // A new clamped shader is bound to each new bitmap. The shared paint keeps it until the
        // next rebuild.
        BitmapShader shader = new BitmapShader(circleBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

}
