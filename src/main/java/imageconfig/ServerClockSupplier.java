/*
 * Supplies the Clock from LightenConfigs.getServerClock. ImageConfig's serverClock holder, read by
 * getServerClock, is built from this singleton.
 */
package imageconfig;

import app.util.Clock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class ServerClockSupplier extends Lambda<Clock> implements Function0<Clock> {
    public static final ServerClockSupplier INSTANCE = new ServerClockSupplier();

    ServerClockSupplier() {
        super(0);
    }

    @Override
    public final Clock invoke() {
        return LightenConfigs.INSTANCE.getServerClock();
    }
}
