/*
 * Initializer for the styleAtLeastThree lazy: true when the style option is 3 or higher. For
 * example, 4 gives true and 2 gives false.
 */
package app.inbox;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StyleAtLeastThreeLazy extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StyleAtLeastThreeLazy INSTANCE = new StyleAtLeastThreeLazy();

    StyleAtLeastThreeLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(InboxStyleConfig.INSTANCE.getStyleOption() >= 3);
    }
}
