/*
 * Supplies one shared zero-argument function that always returns false, which MessageRequestList
 * passes as its INSTANCE when it builds its session page.
 */
package sessionlist;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MessageRequestAlwaysFalse extends Lambda<Boolean> implements Function0<Boolean> {
    public static final MessageRequestAlwaysFalse INSTANCE = new MessageRequestAlwaysFalse();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    MessageRequestAlwaysFalse() {
        super(0);
    }
}
