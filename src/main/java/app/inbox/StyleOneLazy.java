/*
 * Initializer for the styleOne lazy: true only when the style option is exactly 1. Values such as
 * 0 and 2 give false.
 */
package app.inbox;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StyleOneLazy extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StyleOneLazy INSTANCE = new StyleOneLazy();

    StyleOneLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(InboxStyleConfig.INSTANCE.getStyleOption() == 1);
    }
}
