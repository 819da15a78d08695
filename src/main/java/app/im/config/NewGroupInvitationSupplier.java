/*
 * Reads the tt_im_enable_new_group_chat_invitation integer from AbTestManager. It runs when
 * NewGroupInvitationConfig first evaluates its lazy holder, and that result serves all later
 * isEnabled calls.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewGroupInvitationSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final NewGroupInvitationSupplier INSTANCE = new NewGroupInvitationSupplier();

    NewGroupInvitationSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_enable_new_group_chat_invitation", 31744, 0);
    }
}
