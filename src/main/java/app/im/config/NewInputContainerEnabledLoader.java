/*
 * Computes the new input container flag. The dm_new_input_container value must be above THRESHOLD
 * (0), and the input box flag must also be on.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewInputContainerEnabledLoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final NewInputContainerEnabledLoader INSTANCE =
        new NewInputContainerEnabledLoader();

    NewInputContainerEnabledLoader() { super(0); }

    @Override
    public final Boolean invoke() {
        // Example: a container value of 1 with an input box value of 1 gives true. A container
        // value of 0 short-circuits to false without loading the input box setting.
        return NewInputContainerHolder.readContainerValue(NewInputContainerHolder.INSTANCE) > NewInputContainerHolder.getThreshold()
            && InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled();
    }
}
