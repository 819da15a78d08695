/*
 * Lazy initializer for ChatroomFixMemoryLeakConfig: when the holder is first read, it asks
 * AbTestManager for the integer experiment value, with 0 as the default.
 */
package dm.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatroomFixMemoryLeakLazy extends Lambda<Integer> implements Function0<Integer> {
    public static final ChatroomFixMemoryLeakLazy INSTANCE = new ChatroomFixMemoryLeakLazy();

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_chatroom_fix_memory_leak", 31744, 0);
    }

    ChatroomFixMemoryLeakLazy() {
        // The argument is the function's arity; invoke takes no parameters.
        super(0);
    }
}
