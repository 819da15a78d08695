/*
 * Runs as a background task that, when executed, calls release() on the chat room API taken from
 * ChatRoomApi.PROVIDER. Priority and process mask are fixed at 1. Name, blocking flag, category,
 * lifecycle, dependencies, enabled state and deferral are all delegated to the shared TaskDefaults
 * and TaskPriorityDefaults helpers, which receive this task.
 */
package app.chatroom;

import android.content.Context;

import com.bytedance.snail.chatroom.api.ChatRoomApi;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomPreloadTask implements Task {
    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public void run(Context context) {
        // A null context throws here even though run uses nothing from it after the check.
        Intrinsics.checkNotNullParameter(context, "context");
        ChatRoomApi.PROVIDER.getApi().release();
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    public int priority() {
        // Constant values that do not depend on context or configuration, unlike the delegated
        // settings.
        return 1;
    }

    @Override
    public int processMask() {
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return TaskPriorityDefaults.isBlocking(this);
    }

    @Override
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    public boolean enabled() {
        return TaskPriorityDefaults.isEnabled(this);
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }
}
