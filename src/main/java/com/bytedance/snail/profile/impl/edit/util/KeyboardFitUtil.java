/*
 * Detects the soft keyboard opening and closing by placing a zero-width, full-height popup over
 * the activity's decor view and reading its visible display frame on every global layout. When the
 * frame's bottom edge moves up, the new bottom is passed to the AvatarCallback's onResult; when it
 * moves down, onCancel is called. The popup is shown only after a post on the root view, and it is
 * dismissed when the fragment reaches ON_DESTROY. Lazy holders create the content layout, the root
 * view reference and one reusable Rect.
 */
package com.bytedance.snail.profile.impl.edit.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import avatar.picker.AvatarCallback;

public final class KeyboardFitUtil extends PopupWindow implements LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {
    public static final Companion Companion = new Companion(null);
    private final FragmentActivity activity;
    private final AvatarCallback listener;
    private final Fragment fragment;
    private final Lazy<View> rootViewHolder = LazyKt.lazy(new RootViewProvider(this));
    private final Lazy<FrameLayout> frameLayoutHolder = LazyKt.lazy(new ContentLayoutProvider(this));
    private final Lazy<Rect> visibleFrameHolder = LazyKt.lazy(RectFactory.INSTANCE);
    /**
     * -1 marks that no baseline has been read yet, so the first layout only records the bottom.
     */
    private int previousBottom = -1;

    public static final class ContentLayoutProvider extends Lambda<FrameLayout> implements Function0<FrameLayout> {
        final KeyboardFitUtil owner;

        ContentLayoutProvider(KeyboardFitUtil util) {
            super(0);
            this.owner = util;
        }

        @Override
        public final FrameLayout invoke() {
            FrameLayout frameLayout = new FrameLayout(KeyboardFitUtil.access$getActivity(this.owner));
            KeyboardFitUtil util = this.owner;
            // -2 is WRAP_CONTENT width and -1 is MATCH_PARENT height.
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -1));
            // The popup listens to its own content, so each layout pass inside the popup window
            // triggers onGlobalLayout.
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(util);
            return frameLayout;
        }
    }

    public static final class RootViewProvider extends Lambda<View> implements Function0<View> {
        final KeyboardFitUtil owner;

        RootViewProvider(KeyboardFitUtil util) {
            super(0);
            this.owner = util;
        }

        @Override
        public final View invoke() {
            return KeyboardFitUtil.access$getActivity(this.owner).getWindow().getDecorView().getRootView();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public KeyboardFitUtil(Fragment fragment, FragmentActivity activity, AvatarCallback listener) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
        this.listener = listener;
        // Reading the layout here creates it and attaches the layout listener before the popup is
        // shown.
        setContentView(getFrameLayout());
        // Zero width keeps the popup from covering content while the full height lets its frame
        // track the screen's visible bottom.
        setWidth(0);
        setHeight(-1);
        // Deferred by a post so showAtLocation runs after the root view can be attached to a
        // window.
        getRootView().post(() -> showPopup(this));
        fragment.getLifecycle().addObserver(this);
        setSoftInputMode(37);
        setInputMethodMode(1);
    }

    public static final FragmentActivity access$getActivity(KeyboardFitUtil util) {
        return util.activity;
    }

    private final FrameLayout getFrameLayout() {
        return (FrameLayout) this.frameLayoutHolder.getValue();
    }

    private final View getRootView() {
        return (View) this.rootViewHolder.getValue();
    }

    private final Rect getVisibleFrame() {
        return (Rect) this.visibleFrameHolder.getValue();
    }

    private static void showPopup(KeyboardFitUtil util) {
        util.showAtLocation(util.getRootView(), 0, 0, 0);
    }

    @Override
    public void onGlobalLayout() {
        Log.d("KeyBoardListenerWindow", "onGlobalLayout");
        // The one shared Rect is reused for every reading, so it is cleared before each fill.
        getVisibleFrame().setEmpty();
        getFrameLayout().getWindowVisibleDisplayFrame(getVisibleFrame());
        int bottom = getVisibleFrame().bottom;
        int previous = this.previousBottom;
        if (previous == -1) {
            this.previousBottom = bottom;
        } else if (previous != bottom) {
            // A smaller bottom means the visible area shrank: with previous 2000 and bottom 1200,
            // onResult(1200) fires and 1200 becomes the baseline; a later bottom of 2000 calls
            // onCancel.
            if (previous > bottom) {
                Log.d("KeyBoardListenerWindow", "keyBoardOpened, " + bottom);
                this.listener.onResult(bottom);
            } else {
                Log.d("KeyBoardListenerWindow", "keyBoardClosed");
                this.listener.onCancel();
            }
            this.previousBottom = bottom;
        }
    }

    /**
     * Reads the frame fresh and returns the visible bottom coordinate, independent of the stored
     * baseline.
     */
    public final int getKeyboardHeight() {
        getVisibleFrame().setEmpty();
        getFrameLayout().getWindowVisibleDisplayFrame(getVisibleFrame());
        return getVisibleFrame().bottom;
    }

    /**
     * Tied to the fragment's lifecycle, so the popup is dismissed when the fragment is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        dismiss();
    }
}
