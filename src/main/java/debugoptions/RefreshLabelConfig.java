/*
 * Reads the debug flag that turns on the refresh label, and opens the debug-options repository
 * only on first access, through a lazy value built from DebugOptionsRepoProvider.
 */
package debugoptions;

import com.bytedance.keva.Keva;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RefreshLabelConfig {
    public static final RefreshLabelConfig INSTANCE = new RefreshLabelConfig();
    private static final Lazy<Keva> repoLazy = LazyKt.lazy(DebugOptionsRepoProvider.INSTANCE);

    private RefreshLabelConfig() {
    }

    private final Keva getRepo() {
        return repoLazy.getValue();
    }

    public final boolean isRefreshLabelEnabled() {
        // A missing key reads as false, so the label stays off unless the flag was stored as true.
        return getRepo().getBoolean("key_refresh_label", false);
    }
}
