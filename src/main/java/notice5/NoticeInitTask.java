/*
 * Startup task that runs three notice API calls in a fixed order when run. It reports a background
 * type, priority 1 and process mask 1. Its name, blocking flag, dependencies, enabled flag,
 * lifecycle, category and deferral come from the shared default helpers.
 */
package notice5;

import android.content.Context;

import com.bytedance.snail.notice.NoticeApi;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

import java.util.List;

/**
 * 通知启动初始化任务
 * 类型: BACKGROUND, 优先级: 1
 * 功能:
 *   - 标记所有通知已读
 *   - 获取通知数量
 *   - 预加载通知列表
 */
public final class NoticeInitTask implements Task {

    @Override
    public void run(Context context) {
        // getApi is called anew for each of the three calls below.
        NoticeApi.Companion companion = NoticeApi.Companion;

        // 标记所有通知已读
        companion.getApi().markAllRead();

        // 获取通知数量
        companion.getApi().fetchNoticeCount(
            1,
            null,
            null
        );

        // 预加载通知列表
        companion.getApi().preloadNoticeList(
            null,
            null
        );
    }

    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    public int getPriority() {
        return 1; // 优先级 1
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        // A fixed mask of 1, unlike most of the other settings here, which come from the default
        // helpers.
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return TaskPriorityDefaults.isBlocking(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    public boolean isEnabled() {
        return TaskPriorityDefaults.isEnabled(this);
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }
}
