/*
 * Shows the language page in a ThemedHost activity, lays it out at 1080×1920 and finds Confirm by
 * its text, which must start disabled. Tapping the row that holds "Español" must enable Confirm.
 * Confirm must then set the app's locales to exactly "es". Both taps are followed by an idle of
 * the main looper so their queued work runs before the check. The app locales are held by
 * AppCompatDelegate and not by this activity, so the finally block resets them to the empty list
 * even when an assertion fails.
 */
package com.bytedance.snail.settings.impl.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.find;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.ThemedHost;

/** The language page: a tap on a language's row picks it, which enables Confirm; Confirm makes it the app's language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingFragmentTest {

    @Test
    public void aTappedLanguageEnablesConfirmWhichAppliesIt() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        LanguageSettingFragment page = new LanguageSettingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.requireView();
        // Views have no size until they are measured and laid out, so the texts are only searched
        // after this.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View confirm = find(root, "Confirm");
        assertFalse(confirm.isEnabled());
        try {
            // A touch on the row's text goes to the nearest clickable view around it: the row.
            View row = find(root, "Español");
            // Climbs from the text view to its nearest clickable ancestor.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(confirm.isEnabled());

            confirm.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // toLanguageTags must be exactly "es", so a single locale is set and nothing follows
            // it.
            assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        }
    }
}
