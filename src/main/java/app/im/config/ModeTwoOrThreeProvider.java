/*
 * Derives a boolean from RecentShareConfig's cached experiment value, for use as one of that
 * class's lazy initializers.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModeTwoOrThreeProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public final static ModeTwoOrThreeProvider instance = new ModeTwoOrThreeProvider();

    ModeTwoOrThreeProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Both reads hit the same cached value. For example, 2 or 3 give true, while 1 or 0 give
        // false.
        return RecentShareConfig.recentShareValueOf(RecentShareConfig.instance) == 2 || RecentShareConfig.recentShareValueOf(RecentShareConfig.instance) == 3;
    }
}
