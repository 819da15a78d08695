/*
 * Lazy initializer for AvatarLoadingExperienceHolder that returns the
 * dm_opt_avatar_loading_experience integer from AbTestManager unchanged. The holder then masks
 * individual bits out of it.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarLoadingExperienceLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final AvatarLoadingExperienceLoader INSTANCE =
        new AvatarLoadingExperienceLoader();

    AvatarLoadingExperienceLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(true, "dm_opt_avatar_loading_experience", 31744,
            0);
    }
}
