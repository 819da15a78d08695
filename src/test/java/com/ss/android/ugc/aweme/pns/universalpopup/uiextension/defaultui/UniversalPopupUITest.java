/*
 * Shows each universal popup form through the popup registry and checks what it renders and what a
 * tap reports. The show helper registers a form class under a style and creates the UI with a
 * listener that records every callback into the actions list. It hands the UI a PopupData with a
 * title, a body and three items of priority 2, 1 and 3, then attaches it to a fresh activity. The
 * dialog test expects the items in priority order and expects the dialog to stay open after a tap.
 * The full-screen and sheet tests share one check of their intro page.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.uiextension.defaultui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ui.ViewTexts.find;
import static ui.ViewTexts.texts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;
import com.bytedance.tux.input.TuxTextLayoutView;
import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import popup4.PopupUiRegistry;
import popupmodel.LaunchConfig;
import popupmodel.PopupData;

/**
 * The forms of a universal popup (dialog, full-screen page, bottom sheet), each made by the popup manager's
 * registry for its style: the title, the body and the items by priority as buttons; a tap reports the item's url.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalPopupUITest {

    /**
     * Filled by the listener in show, in call order. JUnit makes a new instance of the class for
     * each test, so the list starts empty every time.
     */
    private final List<String> actions = new ArrayList<>();

    private UniversalPopupUI show(String style, Class<? extends UniversalPopupUI> form) {
        // An action records the tapped item's url, while close and cancel record the literals
        // "closed" and "cancel". An assertion on exactly one url therefore also shows that neither
        // of those fired.
        UniversalPopupUI.PopupListener listener = new UniversalPopupUI.PopupListener() {
            @Override
            public void onPopupAction(String url) {
                actions.add(url);
            }

            @Override
            public void onPopupClosed() {
                actions.add("closed");
            }

            @Override
            public void onPopupCancel() {
                actions.add("cancel");
            }
        };
        // The popup manager's registry makes the UI of a style, as it does for a popup it shows.
        PopupUiRegistry registry = new PopupUiRegistry();
        // Registering the form under the style before create is what lets create build that form
        // for the style.
        registry.registerUi(style, form);
        UniversalPopupUI ui = registry.create(style, listener);
        Bundle args = new Bundle();
        // The items are given out of priority order (Later 2, Agree 1, More 3). A form that showed
        // them in list order would therefore fail the ordering and first-two checks.
        args.putSerializable("universal_popup", new PopupData("privacy", style, "Policy update", "We changed our terms.", null, "", null,
                Arrays.asList(new LaunchConfig("later", "Later", 2, new LaunchConfig.Action("snail://later")),
                        new LaunchConfig("agree", "Agree", 1, new LaunchConfig.Action("snail://agree")),
                        new LaunchConfig("more", "More", 3, new LaunchConfig.Action("snail://more"))),
                false, "v2", null, Boolean.FALSE));
        // The data goes in as fragment arguments under the "universal_popup" key, so it is set
        // before the fragment is added.
        ui.setArguments(args);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and the following idle runs any work the form
        // posted to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ui).commitNow();
        ShadowLooper.idleMainLooper();
        return ui;
    }

    /** The intro page of the full-screen and sheet forms: the first two items by priority are its buttons. */
    private void assertIntroPageReportsItsFirstItem(View page) {
        assertEquals("Policy update", ((TuxTextLayoutView) page.findViewById(R.id.intro_title)).getTextLayout().getText().toString());
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("We changed our terms."));
        assertTrue(shown.toString(), shown.contains("Agree") && shown.contains("Later"));
        // More has priority 3, the lowest of the three, so its absence shows the page keeps only
        // the first two items.
        assertFalse(shown.toString(), shown.contains("More"));

        find(page, "Agree").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("snail://agree"), actions);
    }

    @Test
    public void theDialogShowsTheItemsByPriorityAndATapReportsTheItemsUrlAndKeepsItOpen() {
        show("dialog", UniversalPopupDialogUI.class);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Policy update"));
        assertTrue(shown.toString(), shown.contains("We changed our terms."));
        // Items by priority: Agree (1) before Later (2).
        assertTrue(shown.indexOf("Agree") < shown.indexOf("Later"));

        // Later is tapped rather than Agree, to show that the reported url follows the tapped item
        // and not the first one.
        find(dialog.getWindow().getDecorView(), "Later").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("snail://later"), actions);
        // A tap that reports an action leaves this form's dialog showing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theFullScreenFormPutsAnIntroPageInItsFrame() {
        UniversalPopupUI ui = show("fullscreen", UniversalPopupFullscreenUI.class);

        // requireView is the fragment's own view, the frame that holds the intro page.
        assertIntroPageReportsItsFirstItem(ui.requireView());
    }

    @Test
    public void theBottomSheetFormShowsTheIntroPageInASheetThatATapOutsideDoesNotClose() {
        show("bottom_sheet", UniversalPopupBottomSheetUI.class);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Dialog has no public getter for cancel-on-touch-outside, so the flag is read through its
        // Robolectric shadow.
        assertFalse(Shadows.shadowOf(sheet).isCancelableOnTouchOutside());
        assertIntroPageReportsItsFirstItem(sheet.getWindow().getDecorView());
    }
}
