package app.chatroom;

import android.content.Context;

import com.bytedance.snail.chatroom.api.ChatRoomApi;

import launcher.Task;
import launcher.TaskCategory;
import launcher.TaskDefaults;
import launcher.TaskLifecycle;
import launcher.TaskPriorityDefaults;
import launcher.TaskType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background startup task that overrides only type and priority; every other setting comes from
 * the shared defaults.
 */
public final class ChatRoomPreloadTask implements Task {
    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public void run(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calls release() on the current ChatRoomApi provider; the context is not passed on.
        ChatRoomApi.provider.get().release();
    }

    @Override
    public String key() {
        return TaskDefaults.key(this);
    }

    @Override
    public int priority() {
        // Fixed priority of 1 instead of the default value.
        return 1;
    }

    @Override
    public boolean serial() {
        return TaskPriorityDefaults.serial(this);
    }

    @Override
    public TaskCategory category() {
        return TaskDefaults.category(this);
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskPriorityDefaults.lifecycle(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override
    public boolean enabled() {
        return TaskDefaults.enabled(this);
    }
}
