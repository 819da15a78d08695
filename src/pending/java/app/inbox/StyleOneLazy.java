package app.inbox;

import kotlin.jvm.internal.Lambda;

import app.feed.callbacks.NoArgFunction;

final class StyleOneLazy extends Lambda<Boolean> implements NoArgFunction<Boolean> {
    public static final StyleOneLazy INSTANCE = new StyleOneLazy();

    StyleOneLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // True only for option 1 exactly. Options 2 and 3 give false.
        return Boolean.valueOf(InboxStyleConfig.INSTANCE.getStyleOption() == 1);
    }
}
