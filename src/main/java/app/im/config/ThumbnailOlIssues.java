/*
 * Decides whether the thumbnail issue optimisation is on, which holds only when the
 * im_opt_thumbnail_ol_issues experiment value is exactly 1.
 */
package app.im.config;

import android.annotation.SuppressLint;
import app.abtest2.AbTestManager;

@SuppressLint({"CI_ByteDanceKotlinRules_Static_Names"})
public final class ThumbnailOlIssues {
    public final static ThumbnailOlIssues instance = new ThumbnailOlIssues();

    private ThumbnailOlIssues() {
    }

    // Read once during class initialization rather than through a lazy, so the first access to the
    // class fixes the value for the rest of the process.
    private final static boolean thumbnailOlIssuesEnabled = AbTestManager.getInstance().getIntValue(true, "im_opt_thumbnail_ol_issues", 31744, 0) == 1;

    public final boolean isThumbnailOlIssuesEnabled() {
        return thumbnailOlIssuesEnabled;
    }
}
