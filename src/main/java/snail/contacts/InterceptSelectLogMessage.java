/*
 * Deferred log text for interceptSelect: the tag is captured at construction, and the string is
 * built only when invoke is called.
 */
package snail.contacts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterceptSelectLogMessage extends Lambda<String> implements Function0<String> {
    final int $newTag;

    @Override
    public final String invoke() {
        return "interceptSelect newTag: " + $newTag;
    }

    InterceptSelectLogMessage(int i) {
        super(0);
        $newTag = i;
    }
}
