/*
 * Computes the recent-share switch from RecentShareConfig's cached experiment value.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecentShareEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public final static RecentShareEnabledProvider instance = new RecentShareEnabledProvider();

    RecentShareEnabledProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Any positive value enables it, so 1, 2 and 3 all give true, and 0 gives false.
        return RecentShareConfig.recentShareValueOf(RecentShareConfig.instance) > 0;
    }
}
