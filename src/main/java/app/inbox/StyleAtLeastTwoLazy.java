/*
 * Initializer for the styleAtLeastTwo lazy: true when the style option is 2 or higher. For
 * example, 2 gives true and 1 gives false.
 */
package app.inbox;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StyleAtLeastTwoLazy extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StyleAtLeastTwoLazy INSTANCE = new StyleAtLeastTwoLazy();

    StyleAtLeastTwoLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(InboxStyleConfig.INSTANCE.getStyleOption() >= 2);
    }
}
