/*
 * Reads the integer "tt_im_task_priority" from AbTestManager with false as the first argument,
 * unlike the other providers here, and 10 as the last; TaskPrioritySettings caches the result
 * lazily.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TaskPriorityProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final TaskPriorityProvider INSTANCE = new TaskPriorityProvider();

    TaskPriorityProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getInt(false,
                "tt_im_task_priority",
                0x7c00, 10);
    }
}
