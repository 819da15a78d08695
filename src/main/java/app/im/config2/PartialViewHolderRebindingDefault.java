/*
 * Serves as the initializer for PartialViewHolderRebinding's Lazy, reading
 * tt_im_chatroom_partial_view_holder_rebinding as a boolean from AbTestManager with false as the
 * default; PartialViewHolderRebinding triggers it during its own class initialization.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PartialViewHolderRebindingDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PartialViewHolderRebindingDefault instance = new PartialViewHolderRebindingDefault();

    @Override public final Boolean invoke() {
        return AbTestManager.getInstance().getBoolean(true, "tt_im_chatroom_partial_view_holder_rebinding", 31744, false);
    }

    PartialViewHolderRebindingDefault() {
        super(0);
    }
}
