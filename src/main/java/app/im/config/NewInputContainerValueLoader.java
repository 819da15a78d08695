/*
 * Lazy initializer for NewInputContainerHolder's raw value, reading dm_new_input_container through
 * SettingsManager with 0 as the second argument. Only values above 0 can enable the container.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewInputContainerValueLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final NewInputContainerValueLoader INSTANCE =
        new NewInputContainerValueLoader();

    NewInputContainerValueLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return SettingsManager.getInstance().getIntValue("dm_new_input_container", 0);
    }
}
