/*
 * Holds the stranger-revamp switch as a singleton.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class StrangerRevampSettings {
    public static final StrangerRevampSettings INSTANCE = new StrangerRevampSettings();

    /**
     * A synchronized Kotlin lazy; StrangerRevampLoader runs only when getValue is first called on
     * it.
     */
    private static final Lazy strangerRevampLazy = LazyKt.lazy(StrangerRevampLoader.INSTANCE);

    private StrangerRevampSettings() {}

    // Always enabled; the stored setting is not consulted.
    public final boolean isStrangerRevampEnabled() {
        return true;
    }
}
