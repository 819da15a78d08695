package app.push.init;

import android.content.Context;

import core.PushConfig;
import core.PushSdk;

import java.util.List;

import push.display.PushNotificationPresenter;
import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * The app's push set-up at launch: hands the push SDK its config, whose notifier shows a push as a
 * notification (no picture fetcher) and whose reporter sends the SDK's events to the app's analytics.
 */
public final class PushInitTask implements Task {

    @Override
    public void run(Context context) {
        PushConfig config = new PushConfig(context);
        config.notifier = new PushNotificationPresenter(null, null);
        config.eventReporter = PushEventReporter::onEvent;
        PushSdk.getInstance().init(config);
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public boolean isBlocking() {
        return TaskPriorityDefaults.isBlocking(this);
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
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }
}
