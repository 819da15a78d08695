/*
 * Caches the pull optimization mode on first use and grades it. Above 0 enables it and above 1
 * also marks it advanced, so mode 1 is enabled only while mode 2 is both.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PullOptSettings {

    public static final PullOptSettings INSTANCE;
    private final static Lazy valueLazy;

    static {
        INSTANCE = new PullOptSettings();
        valueLazy = LazyKt.lazy(PullOptProvider.INSTANCE);
    }

    private PullOptSettings() {
    }

    public final int getPullMode() {
        return (int) valueLazy.getValue();
    }

    public final boolean isPullOptEnabled() {
        return getPullMode() > 0;
    }

    public final boolean isPullOptAdvanced() {
        return getPullMode() > 1;
    }
}
