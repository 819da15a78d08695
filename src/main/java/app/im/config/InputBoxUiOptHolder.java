/*
 * Caches im_chat_page_ui_opt_input_box in two Kotlin Lazy values: the raw integer and a boolean
 * derived from it. The first call to isInputBoxUiEnabled also forces the integer to load.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InputBoxUiOptHolder {
    public static final InputBoxUiOptHolder INSTANCE =
        new InputBoxUiOptHolder();

    private InputBoxUiOptHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(InputBoxUiValueLoader.INSTANCE);
    private static final Lazy lazyEnabled =
        LazyKt.lazy(InputBoxUiEnabledLoader.INSTANCE);

    public final int getInputBoxUiOpt() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    public final boolean isInputBoxUiEnabled() {
        return (Boolean) lazyEnabled.getValue();
    }
}
