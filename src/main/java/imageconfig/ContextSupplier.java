/*
 * Supplies the Android Context that LightenConfigs holds. It is the source for ImageConfig's
 * context holder, which is entry 0 of its property table.
 */
package imageconfig;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class ContextSupplier extends Lambda<Context> implements Function0<Context> {
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    ContextSupplier() {
        super(0);
    }

    @Override
    public final Context invoke() {
        return LightenConfigs.INSTANCE.getContext();
    }
}
