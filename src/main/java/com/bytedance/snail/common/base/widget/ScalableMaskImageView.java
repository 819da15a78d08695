/*
 * Frame layout whose image can be lifted out and zoomed above the rest of the window. When a zoom
 * starts, a copy of the image goes into an overlay on the activity's decor view above a dimming
 * mask. Move and scale updates then shift and scale that copy, and when the gesture ends it
 * animates back and the overlay is removed. setupZoom creates shared holders for the mask, scaled
 * layer and overlay and passes them to the zoom-start action, ZoomUpdater, ExitAnimator and
 * ResetAction. onTouchEvent feeds events to a lazily built tap detector and, when scaling is on,
 * to ScaleMoveGestureHandler with those callbacks.
 */
package com.bytedance.snail.common.base.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.GestureDetectorCompat;

import com.bytedance.lighten.loader.SmartImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import app.ext.ViewExtKt;

import android.view.GestureDetector;

import java.util.LinkedHashMap;
import java.util.Map;


import res.Styleable;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

import activityutil.ActivityFragments;

public final class ScalableMaskImageView extends FrameLayout {
    /**
     * Found by imageViewId after inflation; its drawable is the fallback surface for the zoomed
     * copy.
     */
    private ImageView imageView;
    /**
     * Set by setupZoom; reset() and onDetachedFromWindow run it to remove the zoom views at once.
     */
    private kotlin.jvm.functions.Function0<Unit> resetCallback;
    private boolean scaleEnabled;
    /**
     * Found by containerViewId; it gives the zoom layer its window position and size and the exit
     * animation its target.
     */
    private FrameLayout containerLayout;
    private GestureDetectorCompat gestureDetector;
    /**
     * Resource ids read from the styled attributes, 0 when absent; they are resolved to views only
     * in onFinishInflate.
     */
    private int imageViewId;
    private int containerViewId;
    private final ScaleMoveGestureHandler scaleHandler;
    /**
     * One drawable shared by every mask view; each mask's own alpha sets how dark it looks.
     */
    private final ColorDrawable maskBackground;
    private Function2<? super View, ? super MotionEvent, Unit> singleTapListener;
    private Function1<? super View, Unit> longPressListener;
    private Function2<? super View, ? super MotionEvent, Unit> doubleTapListener;
    /**
     * Receives (dx, dy, scale factor, w, h) updates; setupZoom fills it with a ZoomUpdater.
     */
    private Function5<? super Float, ? super Float, ? super Double, ? super Integer, ? super Integer, Unit> scaleListener;
    private Function1<? super MotionEvent, Unit> touchListener;
    private kotlin.jvm.functions.Function0<Unit> onScaleEnd;
    public Map<Integer, View> viewCache;
    public ScalableMaskImageView(Context context, AttributeSet attrs) {
        // Mask 4 makes the defaulting constructor replace defStyle with 0.
        this(context, attrs, 0, 4, null);
    }
    public ScalableMaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewCache = new LinkedHashMap();
        this.scaleEnabled = true;
        this.scaleHandler = new ScaleMoveGestureHandler();
        // ARGB black with alpha 0xB3, about 70 % opaque, shown under the zoomed copy.
        this.maskBackground = new ColorDrawable(0xB3000000);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                attrs,
                Styleable.ScalableMaskImageView);
        this.imageViewId = obtainStyledAttributes.getResourceId(
                Styleable.ScalableMaskImageView_imageViewId,
                0);
        this.containerViewId = obtainStyledAttributes.getResourceId(
                Styleable.ScalableMaskImageView_containerViewId,
                0);
        // Both ids are read before the TypedArray is recycled, since it cannot be used afterwards.
        obtainStyledAttributes.recycle();
    }
    // Applies the default attrs and style for each argument whose bit is set in mask.
    public ScalableMaskImageView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
    /**
     * These static accessors let the gesture listener and zoom-start action, which are separate
     * classes, read private fields.
     */
    public static final ImageView access$getImageView$p(ScalableMaskImageView scalableMaskImageView) {
        return scalableMaskImageView.imageView;
    }
    public static final ColorDrawable access$getMaskBackground$p(ScalableMaskImageView scalableMaskImageView) {
        return scalableMaskImageView.maskBackground;
    }
    public static final Function2 access$getDoubleTapListener$p(ScalableMaskImageView scalableMaskImageView) {
        return scalableMaskImageView.doubleTapListener;
    }
    public static final Function1 access$getLongPressListener$p(ScalableMaskImageView scalableMaskImageView) {
        return scalableMaskImageView.longPressListener;
    }
    public static final Function2 access$getSingleTapListener$p(ScalableMaskImageView scalableMaskImageView) {
        return scalableMaskImageView.singleTapListener;
    }
    public static final FrameLayout access$getContainerLayout$p(ScalableMaskImageView scalableMaskImageView) {
        return scalableMaskImageView.containerLayout;
    }
    public static final FrameLayout access$createLayer(ScalableMaskImageView scalableMaskImageView, Drawable drawable, Drawable drawable2, ScalingUtils.ScaleType request, ScalingUtils.ScaleType request2) {
        return scalableMaskImageView.createLayer(drawable, drawable2, request, request2);
    }
    public final ImageView getActualImageView() {
        return this.imageView;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so ids are resolved here; a view that is not found
        // leaves the field null, and the zoom code checks for null.
        this.imageView = (ImageView) findViewById(this.imageViewId);
        this.containerLayout = (FrameLayout) findViewById(this.containerViewId);
    }
    private final void initGestureDetector() {
        // The detector is built on the first touch event and then reused.
        if (this.gestureDetector != null) {
            return;
        }
        this.gestureDetector = new GestureDetectorCompat(
                getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent event) {
                        Function2 listener = ScalableMaskImageView.access$getSingleTapListener$p(ScalableMaskImageView.this);
                        if (listener != null) {
                            listener.invoke(ScalableMaskImageView.this, event);
                        }
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent event) {
                        Function1 listener = ScalableMaskImageView.access$getLongPressListener$p(ScalableMaskImageView.this);
                        if (listener != null) {
                            listener.invoke(ScalableMaskImageView.this);
                        }
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        Function2 listener = ScalableMaskImageView.access$getDoubleTapListener$p(ScalableMaskImageView.this);
                        if (listener != null) {
                            listener.invoke(ScalableMaskImageView.this, event);
                        }
                        return true;
                    }
                });
    }
    @Override
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent motionEvent = event;
        initGestureDetector();
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // ACTION_DOWN (0) returns true so this view receives the rest of the gesture; the down
        // event reaches the detector but not the scale handler.
        if (motionEvent.getActionMasked() == 0) {
            return true;
        }
        // With scaling off, taps and long presses still reach their listeners but nothing moves or
        // zooms.
        if (scaleEnabled) {
            scaleHandler.handleTouchEvent(
                    (View) this,
                    motionEvent,
                    touchListener,
                    scaleListener,
                    onScaleEnd);
        }
        return super.onTouchEvent(motionEvent);
    }
    // Applies the default value for each argument whose bit is set in mask.
    public static void setupZoomDefaults(ScalableMaskImageView view, Drawable surfaceDrawable, Drawable maskDrawable, ScalingUtils.ScaleType surfaceRequest, ScalingUtils.ScaleType maskRequest, Function2 singleTapListener, Function1 longPressListener, Function2 doubleTapListener, Function1 onZoomStart, Function1 onZoomAnimationEnd, boolean scaleEnabled, int mask, Object marker) {
        // For example, mask 0x300 keeps the first eight arguments and uses null for
        // onZoomAnimationEnd and true for scaleEnabled.
        view.setupZoom((mask & 1) != 0 ? null : surfaceDrawable, (mask & 2) != 0 ? null : maskDrawable,
                (mask & 4) != 0 ? ScalingUtils.ScaleType.CENTER_CROP : surfaceRequest, (mask & 8) != 0 ? ScalingUtils.ScaleType.CENTER_CROP : maskRequest,
                (mask & 0x10) != 0 ? null : singleTapListener, (mask & 0x20) != 0 ? null : longPressListener,
                (mask & 0x40) != 0 ? null : doubleTapListener, (mask & 0x80) != 0 ? null : onZoomStart,
                (mask & 0x100) != 0 ? null : onZoomAnimationEnd, (mask & 0x200) != 0 ? true : scaleEnabled);
    }
    public final void setupZoom(Drawable surfaceDrawable, Drawable maskDrawable, ScalingUtils.ScaleType surfaceRequest, ScalingUtils.ScaleType maskRequest, Function2<? super View, ? super MotionEvent, Unit> singleTapListener, Function1<? super View, Unit> longPressListener, Function2<? super View, ? super MotionEvent, Unit> doubleTapListener, Function1<? super View, Unit> onZoomStart, Function1<? super View, Unit> onZoomAnimationEnd, boolean scaleEnabled) {
        // Each setupZoom call makes a fresh set of holders and replaces all four callbacks, so
        // callbacks from an earlier call are no longer reachable from this view.
        final ObjectRef<ViewGroup> zoomLayerRef = new ObjectRef<>();
        final ObjectRef<View> maskRef = new ObjectRef<>();
        final ObjectRef<FrameLayout> scaledLayerRef = new ObjectRef<>();
        this.singleTapListener = singleTapListener;
        this.longPressListener = longPressListener;
        this.doubleTapListener = doubleTapListener;
        this.scaleEnabled = scaleEnabled;
        // Accumulated scale of the current zoom; it is reset to 1 at each zoom start, and
        // ZoomUpdater multiplies it by each factor.
        final FloatRef currentScale = new FloatRef();
        currentScale.element = 1.0f;
        this.scaleListener = new ZoomUpdater(scaledLayerRef, currentScale, maskRef);
        // Moves a copy of the image into an overlay on the window's decor view when a zoom starts.
        final class TouchAction extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                startZoom((MotionEvent) o);
                return Unit.INSTANCE;
            }

            public final void startZoom(MotionEvent it) {
                ViewParent parent = ScalableMaskImageView.this.getParent();
                if (parent != null) {
                    // Keeps the parent from intercepting the rest of the gesture while the copy is
                    // being zoomed.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Views still held from an earlier zoom are removed before new ones are made, so
                // only one set from these holders stays attached.
                currentScale.element = 1.0F;
                View oldMask = maskRef.element;
                if (oldMask != null) {
                    ViewExtKt.removeFromParent(oldMask);
                }
                FrameLayout oldLayer = scaledLayerRef.element;
                if (oldLayer != null) {
                    oldLayer.removeAllViews();
                }
                FrameLayout oldLayer2 = scaledLayerRef.element;
                if (oldLayer2 != null) {
                    ViewExtKt.removeFromParent(oldLayer2);
                }
                ViewGroup oldOverlay = zoomLayerRef.element;
                if (oldOverlay != null) {
                    ViewExtKt.removeFromParent(oldOverlay);
                }
                Context context = ScalableMaskImageView.this.getContext();
                View mask = new View(context);
                // The mask starts fully transparent; ZoomUpdater raises its alpha as the layer
                // grows past scale 1.
                mask.setAlpha(0.0F);
                mask.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
                mask.setBackground(ScalableMaskImageView.access$getMaskBackground$p(ScalableMaskImageView.this));
                maskRef.element = mask;
                // surfaceDrawable takes priority, then the image view's current drawable; if both
                // are missing, createLayer returns null and no zoom starts.
                Drawable drawable = surfaceDrawable;
                ViewGroup decorGroup = null;
                if (drawable == null) {
                    ImageView actualView = ScalableMaskImageView.access$getImageView$p(ScalableMaskImageView.this);
                    if (actualView != null) {
                        drawable = actualView.getDrawable();
                    } else {
                        drawable = null;
                    }
                }
                scaledLayerRef.element = ScalableMaskImageView.access$createLayer(ScalableMaskImageView.this, drawable, maskDrawable, surfaceRequest, maskRequest);
                FrameLayout layer = scaledLayerRef.element;
                if (layer != null) {
                    FrameLayout self = ScalableMaskImageView.this;
                    Activity activity = ActivityFragments.findActivity(self.getContext());
                    Window window;
                    View decorView;
                    // The overlay goes on the decor view so it can cover the whole window; if no
                    // activity or ViewGroup decor is found, it is created but never attached.
                    if (activity != null && (window = activity.getWindow()) != null) {
                        decorView = window.getDecorView();
                    } else {
                        decorView = null;
                    }
                    if (decorView instanceof ViewGroup) {
                        decorGroup = (ViewGroup) decorView;
                    }
                    ZoomOverlayLayout overlay = new ZoomOverlayLayout(self.getContext(), null, 0, 0, 14, null);
                    new ViewGroup.MarginLayoutParams(-1, -1);
                    zoomLayerRef.element = overlay;
                    if (decorGroup != null) {
                        decorGroup.addView(overlay);
                    }
                    ViewGroup overlayGroup = zoomLayerRef.element;
                    if (overlayGroup != null) {
                        View currentMask = maskRef.element;
                        if (currentMask != null) {
                            // The mask is added before the layer so that the layer draws above it.
                            overlayGroup.addView(currentMask);
                        }
                        overlayGroup.addView(layer);
                    }
                    if (onZoomStart != null) {
                        onZoomStart.invoke(layer);
                    }
                    // The host hides itself while the copy is shown; ExitAnimator and ResetAction
                    // make it visible again.
                    self.setVisibility(View.INVISIBLE);
                }
            }

            TouchAction() {
                super(1);
            }
        }
        this.touchListener = new TouchAction();
        this.onScaleEnd = new ExitAnimator(maskRef, scaledLayerRef, this, zoomLayerRef, onZoomAnimationEnd);
        this.resetCallback = new ResetAction(maskRef, scaledLayerRef, zoomLayerRef, this);
    }
    /**
     * Builds a frame placed at the container's window position and sized to the container's
     * measured size, or to this view's size when there is no container. It holds a view for the
     * primary drawable and, on top of it, one for the secondary drawable. It returns null only
     * when primaryDrawable is null.
     */
    private final FrameLayout createLayer(Drawable primaryDrawable, Drawable secondaryDrawable, ScalingUtils.ScaleType primaryRequest, ScalingUtils.ScaleType secondaryRequest) {
        int[] iArr;
        if (primaryDrawable == null) {
            return null;
        }
        iArr = new int[2];
        if (this.containerLayout != null) {
            FrameLayout containerLayout = this.containerLayout;
            containerLayout.getLocationInWindow(iArr);
        }
        FrameLayout frameLayout = new FrameLayout(getContext());
        // Starts from a copy of this view's layout params, then overrides only the width and
        // height.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(getLayoutParams());
        marginLayoutParams.height = this.containerLayout != null ? this.containerLayout.getMeasuredHeight() : getMeasuredHeight();
        marginLayoutParams.width = this.containerLayout != null ? this.containerLayout.getMeasuredWidth() : getMeasuredWidth();
        frameLayout.setX((float) iArr[0]);
        frameLayout.setY((float) iArr[1]);
        frameLayout.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
        ImageView primaryView = this.createImageView(primaryDrawable, primaryRequest);
        if (primaryView != null) {
            frameLayout.addView(primaryView);
        }
        ImageView secondaryView = this.createImageView(secondaryDrawable, secondaryRequest);
        if (secondaryView != null) {
            frameLayout.addView(secondaryView);
        }
        return frameLayout;
    }
    /**
     * Returns null for a null drawable. Animatable drawables are started so animated images keep
     * playing in the copy. The image is set with progress 0 and immediate true, so it appears
     * without a fade.
     */
    private final ImageView createImageView(Drawable drawable, ScalingUtils.ScaleType request) {
        if (drawable == null) {
            return null;
        }
        SmartImageView smartImageView = new SmartImageView(getContext());
        smartImageView.setLayoutParams((ViewGroup.LayoutParams)new ViewGroup.MarginLayoutParams(-1, -1));
        GenericDraweeHierarchy hierarchy = smartImageView.getHierarchy();
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).start();
        }
        hierarchy.setImage(drawable, 0.0f, true);
        hierarchy.setActualImageScaleType(request);
        return smartImageView;
    }
    /**
     * Drops every listener so the tap detector callbacks do nothing and the gesture handler gets
     * null callbacks, then removes the current zoom views. Finally it forgets the reset action so
     * a later detach does nothing.
     */
    public final void reset() {
        this.scaleListener = null;
        this.touchListener = null;
        this.onScaleEnd = null;
        this.singleTapListener = null;
        this.longPressListener = null;
        this.doubleTapListener = null;
        kotlin.jvm.functions.Function0<Unit> callback = this.resetCallback;
        if (callback != null) {
            callback.invoke();
        }
        this.resetCallback = null;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike reset(), listeners and resetCallback are kept, so zooming still works if the view
        // is attached again.
        kotlin.jvm.functions.Function0<Unit> callback = this.resetCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
