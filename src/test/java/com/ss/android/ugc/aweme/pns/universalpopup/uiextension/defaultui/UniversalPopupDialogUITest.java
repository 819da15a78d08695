package com.ss.android.ugc.aweme.pns.universalpopup.uiextension.defaultui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ui.ViewTexts.find;
import static ui.ViewTexts.texts;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import popup4.PopupUiRegistry;
import popupmodel.LaunchConfig;
import popupmodel.PopupData;

@RunWith(RobolectricTestRunner.class)
public class UniversalPopupDialogUITest {

    @Test
    public void showsThePopupAsADialogAndATapReportsTheItemsUrlAndKeepsItOpen() {
        List<String> actions = new ArrayList<>();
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
        registry.registerUi("dialog", UniversalPopupDialogUI.class);
        UniversalPopupUI ui = registry.create("dialog", listener);
        Bundle args = new Bundle();
        args.putSerializable("universal_popup", new PopupData("privacy", "dialog", "Policy update", "We changed our terms.", null, "", null,
                Arrays.asList(new LaunchConfig("later", "Later", 2, new LaunchConfig.Action("snail://later")),
                        new LaunchConfig("agree", "Agree", 1, new LaunchConfig.Action("snail://agree"))),
                false, "v2", null, Boolean.FALSE));
        ui.setArguments(args);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ui).commitNow();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Policy update"));
        assertTrue(shown.toString(), shown.contains("We changed our terms."));
        // Items by priority: Agree (1) before Later (2).
        assertTrue(shown.indexOf("Agree") < shown.indexOf("Later"));

        find(dialog.getWindow().getDecorView(), "Later").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("snail://later"), actions);
        assertTrue(dialog.isShowing());
    }
}
