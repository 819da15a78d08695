/*
 * A title-less, full-screen dialog with a transparent, undimmed window that fades its content in
 * when shown. The constructor must configure the window feature before setContentView, then sizes
 * the window and attaches a view-model holder when the context leads to a FragmentActivity. show
 * starts a 100 ms alpha animation and then shows the dialog, discarding any throwable from either
 * step.
 */
package com.bytedance.snail.friend.impl.ui.guidance.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import resources.Attrs;
import resources.Styleables;
import app.resources3.StyleRes;
import guidanceres.ViewIds;

import kotlin.Result;
import kotlin.ResultKt;

import activityutil.ActivityFragments;

import motion.MotionSpec;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ViewModelHolder;

final class GuidanceDialog extends AppCompatDialog {
    public GuidanceDialog(Context context) {
        super(context, StyleRes.emojiPanelStyle);
        TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(null, Styleables.TuxModal, Attrs.TuxModalStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026 R.attr.TuxModalStyle, 0)");
        typedArrayObtainStyledAttributes.recycle();
        Window window = getWindow();
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView on the
            // next line or the window rejects it.
            window.requestFeature(1);
        }
        setContentView(new FrameLayout(getContext()));
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setEnterTransition(null);
            window2.setExitTransition(null);
            window2.setBackgroundDrawable(new ColorDrawable(0));
            // Flag 2 is FLAG_DIM_BEHIND, so nothing behind the dialog is dimmed. -1 is
            // MATCH_PARENT for both dimensions and gravity 1 is CENTER_HORIZONTAL.
            window2.clearFlags(2);
            window2.getAttributes().height = -1;
            window2.getAttributes().gravity = 1;
            window2.getAttributes().width = -1;
        }
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        FragmentActivity host = ActivityFragments.findFragmentActivity(context2);
        if (host != null) {
            ViewModelHolder.instance.create(host, this).configure().build();
        }
    }

    @Override // androidx.appcompat.app.AppCompatDialog, android.app.Dialog
    public void show() {
        // Any throwable from the animation or super.show is caught and dropped, so a failed show
        // leaves no dialog and raises no error.
        try {
            Result.Companion companion = Result.Companion;
            Window window = getWindow();
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(window != null ? window.findViewById(ViewIds.content) : null, "alpha", 0.0f, 1.0f);
            objectAnimatorOfFloat.setDuration(100L);
            objectAnimatorOfFloat.setInterpolator(MotionSpec.Standard.interpolator());
            objectAnimatorOfFloat.start();
            super.show();
        } catch (Throwable th3) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th3);
        }
    }
}
