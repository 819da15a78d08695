/*
 * Checks RelativeDateFormatter's companion: recent times read as "Just now" or elapsed minutes and
 * hours, zero reads as no time, the separator form starts with " · ", and smart format names
 * "Today".
 */
package com.ss.android.ugc.aweme.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Locale;

public class RelativeDateFormatterTest {
    private final RelativeDateFormatter.Companion formatter = RelativeDateFormatter.companion;

    @Test
    public void recentTimesReadAsJustNowOrElapsedUnits() {
        // Setting the default locale to US pins the English wording, and the setting stays in
        // place for later tests in the same JVM.
        Locale.setDefault(Locale.US);
        long now = System.currentTimeMillis();
        assertEquals("Just now", formatter.formatRelative(now - 10_000L, false));
        // Five minutes and one second back is expected to read as 5 minutes, and 61 minutes back
        // as 1 hour.
        assertEquals("5 minutes ago", formatter.formatRelative(now - 5 * 60_000L - 1_000L, false));
        assertEquals("1 hour ago", formatter.formatRelative(now - 61 * 60_000L, false));
    }

    @Test
    public void zeroMeansNoTimeAndSeparatorPrefixesTheRelativeText() {
        assertEquals("", formatter.formatSmart(0L));
        assertEquals("", formatter.formatFromSeconds(0L));
        assertTrue(formatter.formatWithSeparator(System.currentTimeMillis(), false).startsWith(" · "));
    }

    @Test
    public void todayIsNamedInSmartFormat() {
        Locale.setDefault(Locale.US);
        assertTrue(formatter.formatSmart(System.currentTimeMillis()).startsWith("Today"));
    }
}
