/*
 * Checks how BaseFragment builds and releases a page's view. A minimal page supplies a binding
 * inflater that wraps a new TextView. After it is committed into a host FrameLayout, the fragment
 * view must be a SwipeDismissLayout whose first child is the binding root. The root must have a
 * background and be clickable, the page must not be a nav host, and its status bar style must be
 * dark. Once the fragment is removed, getBinding must throw IllegalStateException.
 */
package com.bytedance.snail.common.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.swipe.SwipeDismissLayout;
import page.StatusBarStyle;
import kotlin.jvm.functions.Function3;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    /**
     * The smallest ViewBinding: it keeps the view it is given and returns it as root.
     */
    static final class TextBinding implements ViewBinding {
        final TextView root;

        TextBinding(TextView root) {
            this.root = root;
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class Page extends BaseFragment<TextBinding> {
        @Override
        public Function3<LayoutInflater, ViewGroup, Boolean, TextBinding> getBindingInflater() {
            // Ignores container and attach and builds a new TextView on each call, so each view
            // creation gets a fresh binding.
            return (inflater, container, attach) -> new TextBinding(new TextView(inflater.getContext()));
        }
    }

    @Test
    public void pageViewIsItsBindingInASwipeLayoutAndTheBindingGoesWithTheView() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout host = new FrameLayout(activity);
        // The host needs an id because add(int, Fragment) places the fragment by container id.
        host.setId(View.generateViewId());
        activity.setContentView(host);
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        TextBinding binding = page.getBinding();
        assertNotNull(binding);
        View view = page.getView();
        assertTrue(view instanceof SwipeDismissLayout);
        // assertSame checks that the binding root itself is the swipe layout's child at index 0.
        assertSame(binding.getRoot(), ((ViewGroup) view).getChildAt(0));
        // The root gets a background and takes clicks so the page below does not.
        assertNotNull(binding.getRoot().getBackground());
        assertTrue(binding.getRoot().isClickable());
        assertFalse(page.isNavHostFragment());
        assertEquals(StatusBarStyle.DARK, page.getStatusBarStyle());

        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // The AssertionError is not an IllegalStateException, so it escapes the catch and fails
        // the test if the binding is still readable.
        try {
            page.getBinding();
            throw new AssertionError("binding still readable after the view was destroyed");
        } catch (IllegalStateException expected) {
            // the binding went with the view
        }
    }
}
