/*
 * Checks that a sheet built on BaseBottomSheetDialogFragment expands once a drag starts. A minimal
 * subclass supplies a bare view. The test shows it, lays out the dialog's decor view at screen
 * size, and pushes the behavior into STATE_DRAGGING through its private state setter. After the
 * looper idles it expects STATE_EXPANDED.
 */
package com.bytedance.snail.common.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseBottomSheetDialogFragmentTest {

    /**
     * Public, static and with an implicit no-arg constructor, so the fragment manager can recreate
     * it. Its content is an empty View.
     */
    public static final class Sheet extends BaseBottomSheetDialogFragment<ViewBinding> {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    /** With height adjustment on (the default), a drag on the sheet expands it. */
    @Test
    public void aDragOnTheSheetExpandsIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Sheet sheet = new Sheet();
        sheet.showNow(activity.getSupportFragmentManager(), "sheet");
        BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) sheet.requireDialog()).getBehavior();
        // The sheet laid out on a screen, as the window's first layout does.
        View decor = sheet.requireDialog().getWindow().getDecorView();
        // Exact 1080 by 1920 specs give the sheet a sized parent before its state changes.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // What a touch drag does: the behavior enters STATE_DRAGGING and tells its callbacks.
        Method setStateInternal = BottomSheetBehavior.class.getDeclaredMethod("setStateInternal", int.class);
        setStateInternal.setAccessible(true);
        setStateInternal.invoke(behavior, BottomSheetBehavior.STATE_DRAGGING);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing in this test requests STATE_EXPANDED, so the expansion is the sheet's own
        // response to the drag state.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }
}
