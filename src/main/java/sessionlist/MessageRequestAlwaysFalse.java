package sessionlist;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

final class MessageRequestAlwaysFalse extends Lambda<Boolean> implements NoArgFunction<Boolean> {
    public static final MessageRequestAlwaysFalse INSTANCE = new MessageRequestAlwaysFalse();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    MessageRequestAlwaysFalse() {
        super(0);
    }
}
