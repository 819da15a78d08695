/*
 * Lazy initializer for PermissionPopupDelaySettings. It returns the Long that
 * SettingsManager.d().f gives for im_permission_popup_send_delay, with 0L as the fallback
 * argument.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionPopupDelayLoader extends Lambda<Long> implements Function0<Long> {
    public static final PermissionPopupDelayLoader INSTANCE = new PermissionPopupDelayLoader();

    PermissionPopupDelayLoader() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return SettingsManager.d().f("im_permission_popup_send_delay", 0L);
    }
}
