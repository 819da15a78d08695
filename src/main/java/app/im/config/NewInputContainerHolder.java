/*
 * Caches dm_new_input_container as a raw integer and as a derived flag, in two Kotlin Lazy values.
 * The flag loader reads the integer through readContainerValue and also consults
 * InputBoxUiOptHolder, so one call can load both settings.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class NewInputContainerHolder {
    public static final NewInputContainerHolder INSTANCE =
        new NewInputContainerHolder();

    private NewInputContainerHolder() {}

    private static final Lazy containerValueLazy =
        LazyKt.lazy(NewInputContainerValueLoader.INSTANCE);
    private static final Lazy enabledLazy =
        LazyKt.lazy(NewInputContainerEnabledLoader.INSTANCE);

    public static final int getThreshold() {
        return THRESHOLD;
    }

    public static final int readContainerValue(NewInputContainerHolder holder) {
        return holder.getContainerValue();
    }

    private final int getContainerValue() {
        return ((Number) containerValueLazy.getValue()).intValue();
    }

    public final boolean isNewInputContainerEnabled() {
        return (Boolean) enabledLazy.getValue();
    }

    /**
     * A compile-time constant, so getThreshold and the loader's comparison both see 0 regardless
     * of static initialization order.
     */
    public static final int THRESHOLD = 0;
}
