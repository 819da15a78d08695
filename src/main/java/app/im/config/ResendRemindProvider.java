/*
 * Reads the integer experiment keyed im_remind_permission_on_resend for ResendRemindPermission's
 * lazy holder.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResendRemindProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static ResendRemindProvider instance = new ResendRemindProvider();

    ResendRemindProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_remind_permission_on_resend", 31744, 0);
    }
}
