/*
 * Fetches the base integer that every recent-share lazy in RecentShareConfig derives from.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecentShareValueProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static RecentShareValueProvider instance = new RecentShareValueProvider();

    RecentShareValueProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // The key is tt_im_add_recent_share_when_receive_auto_message, and it is read once per
        // process.
        return AbTestManager.getInstance().getIntValue(true, "tt_im_add_recent_share_when_receive_auto_message", 31744, 0);
    }
}
