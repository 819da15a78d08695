package notice5;

import android.content.Context;

import com.bytedance.snail.notice.NoticeApi;

import startup.Task;
import startup.TaskCategory;
import startup.TaskDefaults;
import startup.TaskLifecycle;
import startup.TaskPriorityDefaults;
import startup.TaskType;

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

    /**
     * Runs three calls in a fixed order: mark every notice read, then fetch the notice count, then
     * preload the notice list. Each call gets the API again from NoticeApi.Companion.
     */
    @Override
    public void execute(Context context) {
        NoticeApi.Companion companion = NoticeApi.Companion;

        // 标记所有通知已读
        companion.getApi().markAllRead();

        // 获取通知数量
        NoticeApi.DefaultImpls.fetchNoticeCount$default(
            companion.getApi(),
            1,
            null,
            null,
            6,
            null
        );

        // 预加载通知列表
        NoticeApi.DefaultImpls.preloadNoticeList$default(
            companion.getApi(),
            null,
            null,
            3,
            null
        );
    }

    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public int getPriority() {
        // Returns a fixed priority of 1 and the BACKGROUND type. The other settings come from
        // TaskDefaults or TaskPriorityDefaults.
        return 1; // 优先级 1
    }

    @Override
    public String getName() {
        return TaskDefaults.getName(this);
    }

    @Override
    public List getDependencies() {
        return TaskDefaults.getDependencies(this);
    }

    @Override
    public boolean isEnabled() {
        return TaskPriorityDefaults.isEnabled(this);
    }

    @Override
    public TaskLifecycle getLifecycle() {
        return TaskDefaults.getLifecycle(this);
    }

    @Override
    public TaskCategory getCategory() {
        return TaskPriorityDefaults.getCategory(this);
    }

    @Override
    public boolean isDelayed() {
        return TaskDefaults.isDelayed(this);
    }
}
