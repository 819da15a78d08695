package sessionlist;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

final class TiktokAlwaysFalse extends Lambda<Boolean> implements NoArgFunction<Boolean> {
    public static final TiktokAlwaysFalse INSTANCE = new TiktokAlwaysFalse();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    TiktokAlwaysFalse() {
        super(0);
    }
}
