/*
 * Reads im_chat_page_ui_opt_input_box for InputBoxUiOptHolder's raw lazy value, returning 0
 * whenever the read throws.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InputBoxUiValueLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final InputBoxUiValueLoader INSTANCE =
        new InputBoxUiValueLoader();

    InputBoxUiValueLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        int result = 0;
        try {
            result = AbTestManager.getSettings().getInt(
                true,
                "im_chat_page_ui_opt_input_box",
                31744,
                0);
        } catch (Throwable ignored) {
        }
        // If getInt threw, result keeps its initial 0. The holder then caches that 0 for the rest
        // of the process, leaving the input box flag false.
        return result;
    }
}
