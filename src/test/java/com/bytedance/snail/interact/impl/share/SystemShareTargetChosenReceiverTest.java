/*
 * Drives a profile-link share through Robolectric, starting with registering a chooser activity so
 * the share has a match. It then captures the chooser intent and its result IntentSender, and
 * fires that sender with a chosen component. Last, it reads the AppLog tag from ShadowLog to find
 * the share report. The report must name the chosen component's package as platform and carry the
 * enter_from value given to shareProfileLink.
 */
package com.bytedance.snail.interact.impl.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Looper;

import com.bytedance.snail.interact.api.InteractApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A profile link shared through the system share sheet: the sheet's answer (the app the user chose)
 * reaches the app's chosen-target receiver, which reports the share with the chosen app's package.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemShareTargetChosenReceiverTest {

    @Test
    public void theAppChosenInTheShareSheetIsReportedWithTheShare() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The system's share sheet.
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Adds the system chooser component to the shadow package manager before giving it an
        // ACTION_CHOOSER filter in the default category, so the chooser intent the share starts
        // resolves to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sheet);
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sheet, chooser);

        InteractApi.get().shareProfileLink(activity, "find_friends_page", "invite_card", 1234L);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chosen app comes back through this IntentSender, which the chooser intent carries as
        // EXTRA_CHOOSER_RESULT_INTENT_SENDER.
        IntentSender answer = started.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        assertNotNull(answer);

        // Drops earlier log lines so that the only share_profile line counted comes from this
        // send.
        ShadowLog.clear();
        Intent chosen = new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("org.example.mail", "org.example.mail.Compose"));
        answer.sendIntent(activity, 0, chosen, null, null);
        // Runs the posted delivery on the main looper so the receiver has logged before the logs
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            // AppLog lines are kept when they start with the share_profile event name, so one
            // chosen target must give exactly one report.
            if (item.msg.startsWith("share_profile ")) {
                reports.add(item.msg);
            }
        }
        assertEquals(1, reports.size());
        // platform holds the chosen component's package, not its class name.
        assertTrue(reports.get(0), reports.get(0).contains("\"platform\":\"org.example.mail\""));
        assertTrue(reports.get(0), reports.get(0).contains("\"enter_from\":\"find_friends_page\""));
    }
}
