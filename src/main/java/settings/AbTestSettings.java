package settings;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The editor's A/B settings, each a remote setting; a setting never received keeps its default. */
public final class AbTestSettings {
    private static final AbTestSettings INSTANCE = new AbTestSettings();

    private final Lazy<Boolean> itemRadiusSetting =
            LazyKt.lazy(() -> SettingsManager.getInstance().getBoolean("edit_font_item_large_radius", false));

    private AbTestSettings() {
    }

    public static AbTestSettings getInstance() {
        return INSTANCE;
    }

    /** Whether the text editor's font items take the larger corner radius. */
    public Lazy<Boolean> getItemRadiusSetting() {
        return itemRadiusSetting;
    }
}
