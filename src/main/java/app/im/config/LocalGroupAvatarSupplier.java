package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalGroupAvatarSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final LocalGroupAvatarSupplier INSTANCE = new LocalGroupAvatarSupplier();

    LocalGroupAvatarSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Runs at most once, on the first isEnabled call, through LocalGroupAlmeLix's lazy
        // holder.
        return AbTestManager.getInstance().getIntValue(true, "tt_im_enable_local_group_avatar", 31744, 0);
    }
}
