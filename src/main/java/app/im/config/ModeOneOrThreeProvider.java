/*
 * Derives a boolean from RecentShareConfig's cached experiment value, for use as one of that
 * class's lazy initializers.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModeOneOrThreeProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public final static ModeOneOrThreeProvider instance = new ModeOneOrThreeProvider();

    ModeOneOrThreeProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Both reads hit the same cached value. For example, 3 gives true, 1 gives true, and 2 or
        // 0 give false.
        return RecentShareConfig.recentShareValueOf(RecentShareConfig.instance) == 1 || RecentShareConfig.recentShareValueOf(RecentShareConfig.instance) == 3;
    }
}
