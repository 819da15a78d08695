/*
 * Backs StartupFlags.isLegoEnabled by reading the radical new-user optimization state once.
 */
package app.boot.flags;

import app.newuser.NewUserAggreRadicalOpt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LegoEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LegoEnabledProvider INSTANCE = new LegoEnabledProvider();

    LegoEnabledProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // Because the value is cached, a state change after the first call is not reflected.
        return Boolean.valueOf(NewUserAggreRadicalOpt.INSTANCE.isRadicalOptEnabled());
    }
}
