/*
 * Lazy initializer for AvatarExpiryExtensionHolder that fetches the dm_extend_avatar_expiry_time
 * integer from AbTestManager and returns it boxed. The holder's Lazy computes it at most once per
 * process.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarExpiryExtensionLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final AvatarExpiryExtensionLoader INSTANCE =
        new AvatarExpiryExtensionLoader();

    AvatarExpiryExtensionLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(
            true, "dm_extend_avatar_expiry_time", 31744, 0);
    }
}
