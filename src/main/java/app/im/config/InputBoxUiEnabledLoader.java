/*
 * Lazy initializer that derives the input box flag from InputBoxUiOptHolder's cached integer. Only
 * 1 yields true; 0, 2 or any other value gives false.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InputBoxUiEnabledLoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final InputBoxUiEnabledLoader INSTANCE =
        new InputBoxUiEnabledLoader();

    InputBoxUiEnabledLoader() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return InputBoxUiOptHolder.INSTANCE.getInputBoxUiOpt() == 1;
    }
}
