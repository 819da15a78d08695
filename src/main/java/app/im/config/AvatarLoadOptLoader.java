/*
 * Lazy initializer for AvatarLoadOptHolder that reads the tt_im_inbox_avatar_load_opt integer from
 * AbTestManager and returns it boxed. The holder compares the result against 2.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarLoadOptLoader extends Lambda<Integer>
    implements Function0<Integer> {

    public static final AvatarLoadOptLoader INSTANCE = new AvatarLoadOptLoader();

    AvatarLoadOptLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(
            true, "tt_im_inbox_avatar_load_opt", 31744, 0);
    }
}
