/*
 * Builds an intro page from IntroBuilder with a title, one extra message and two buttons, then
 * adds it to a FrameLayout host in a plain FragmentActivity. The test checks the inflated title,
 * image, message and close bar. The primary handler disables its binding; the test then taps both
 * buttons and checks that both handlers ran in order while the page stays added.
 */
package com.bytedance.tux.sheet.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.input.TuxTextLayoutView;
import com.bytedance.tux.navigation.TuxNavBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.intro.IntroBuilder;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class TuxIntroFragmentTest {

    /**
     * Looks only at the container's direct children, not deeper. It fails the test with an
     * AssertionError naming the text when no TuxButton matches.
     */
    private static TuxButton findButton(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TuxButton && text.contentEquals(((TuxButton) child).getText())) {
                return (TuxButton) child;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void introPageShowsTitleMessagesAndButtonsAndRunsTheTappedAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host gets a generated id because the fragment transaction names its container by id.
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);

        List<String> taps = new ArrayList<>();
        IntroBuilder intro = new IntroBuilder()
                .setTitle("Posts for friends")
                .setPrimaryButton("Continue", binding -> {
                    taps.add("continue");
                    // A disabled binding keeps the page open.
                    binding.setEnabled(false);
                    return Unit.INSTANCE;
                })
                .setSecondaryButton("Not now", binding -> {
                    taps.add("not now");
                    return Unit.INSTANCE;
                });
        // The message is added straight to the builder's extra items before the fragment is built;
        // it is then expected as the first child of the message container.
        intro.getExtraItems().add("Only your friends see what you post.");
        Fragment page = intro.buildFragment();
        // commitNow adds the fragment synchronously, so requireView works once the looper is
        // idled.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.requireView();

        TuxTextLayoutView title = root.findViewById(R.id.intro_title);
        // The title is read through its text layout rather than a TextView's text.
        assertEquals("Posts for friends", title.getTextLayout().getText().toString());
        // No image source: the image takes no space.
        assertEquals(View.GONE, root.findViewById(R.id.intro_image).getVisibility());
        ViewGroup messages = root.findViewById(R.id.intro_message_container);
        assertEquals("Only your friends see what you post.", ((TextView) messages.getChildAt(0)).getText().toString());
        // A cancelable intro (the default) has its close bar.
        assertEquals(View.VISIBLE, ((TuxNavBar) root.findViewById(R.id.intro_nav_bar)).getVisibility());

        ViewGroup buttons = root.findViewById(R.id.intro_button_container);
        findButton(buttons, "Continue").performClick();
        findButton(buttons, "Not now").performClick();
        // Taps are recorded in click order, so Continue's entry comes first.
        assertEquals(List.of("continue", "not now"), taps);
        assertTrue(page.isAdded());
    }
}
