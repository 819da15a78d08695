package app.chat.follow;

import app.actionsheet.PriviDorManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new PriviDorManager on each call. LongClickHandler's lazy calls it once, giving
 * one shared menu per handler.
 */
final class LongPressMenuFactory extends Lambda<PriviDorManager> implements Function0<PriviDorManager> {
    public static final LongPressMenuFactory INSTANCE = new LongPressMenuFactory();

    @Override
    public final PriviDorManager invoke() {
        return new PriviDorManager();
    }

    LongPressMenuFactory() {
        super(0);
    }
}
