/*
 * Supplier run once by the lazy snapshot delegate in ElvoVikSettings: asks SettingsManager for the
 * ElvoVikSnapshotConfig stored under a fixed settings key, passing defaultSnapshot as the
 * fallback.
 */
package elvovik.settings;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SnapshotLoader extends Lambda<ElvoVikSnapshotConfig> implements Function0<ElvoVikSnapshotConfig> {

    public static final SnapshotLoader INSTANCE = new SnapshotLoader();

    SnapshotLoader() {
        super(0);
    }

    @Override
    public final ElvoVikSnapshotConfig invoke() {
        ElvoVikSnapshotConfig elvoVikSnapshotConfig =
                (ElvoVikSnapshotConfig) SettingsManager.getInstance().getValue(
                        "tt_im_vo_snapshot",
                        ElvoVikSnapshotConfig.class,
                        ElvoVikSettings.defaultSnapshot
                );
        // A null result also falls back to the default snapshot, so getSnapshot never returns
        // null.
        if (elvoVikSnapshotConfig == null) {
            elvoVikSnapshotConfig = ElvoVikSettings.getDefaultSnapshot();
        }
        Intrinsics.checkNotNullExpressionValue(elvoVikSnapshotConfig, "SettingsManager.getInsta\u2026ass.java,\n        ) ?: V0");
        return elvoVikSnapshotConfig;
    }
}
