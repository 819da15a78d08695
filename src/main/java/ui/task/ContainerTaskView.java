/*
 * Base for notice handlers that own a container view. Each bind inflates layoutId into the
 * container and keeps the new child as the current view, and switching tasks drops that reference.
 * Subclasses read the current view through getView, which is null before the first bind and after
 * a switch.
 */
package ui.task;

import android.view.View;
import android.view.ViewGroup;

import app.ext.ViewGroupExtKt;

import kotlin.jvm.internal.Intrinsics;

import app.chat.notice.core.ChatNoticeHandler;
import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

/**
 * 绑定任务时把布局加载到容器中，切换任务时清空容器
 */
public abstract class ContainerTaskView<T extends ChatNoticeItem, V extends View> extends ChatNoticeHandler<T> {

    private final ViewGroup container;

    private V view;
    private final int layoutId;

    public ContainerTaskView(ChatNoticeType templateId, ViewGroup containerView, int layoutId) {
        super(templateId);
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.container = containerView;
        this.layoutId = layoutId;
    }

    protected final V getView() {
        return this.view;
    }

    @Override // template.TaskView
    public void onBind(T task) {
        Intrinsics.checkNotNullParameter(task, "task");
        super.onBind(task);
        V inflated = ViewGroupExtKt.inflateView(this.container, this.layoutId);
        this.container.addView(inflated);
        this.view = inflated;
    }

    @Override // template.TaskView
    public void onSwitchTask(T nextTask) {
        Intrinsics.checkNotNullParameter(nextTask, "nextTask");
        super.onSwitchTask(nextTask);
        // removeAllViews clears every child of the container, including any it held before
        // binding, not only the inflated view.
        this.container.removeAllViews();
        this.view = null;
    }
}
