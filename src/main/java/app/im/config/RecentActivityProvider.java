/*
 * Reads the integer experiment keyed tt_im_show_recently_activity for RecentActivityDisplay's lazy
 * holder, which runs it a single time.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecentActivityProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static RecentActivityProvider instance = new RecentActivityProvider();

    RecentActivityProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_show_recently_activity", 31744, 0);
    }
}
