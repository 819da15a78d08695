package app.init;

import com.bytedance.snail.compliance.api.PrivacyApi;

import java.util.Arrays;
import java.util.List;

import abtest.fetch.FetchAbTestRequest;
import app.chatroom.ChatRoomPreloadTask;
import app.network.NetworkInitTask;
import app.push.init.PushInitTask;
import app.settings.task.SettingsInitTask;
import com.bytedance.snail.common.scaffold.task.image.ImageInitTask;
import notice5.NoticeInitTask;
import tasks.Task;

/**
 * The app's launch tasks, which the application's start hands to task.TaskManager: the app's own
 * init steps (the image pipeline's ImageInitTask among them) and the modules' launch tasks (the network library's NetworkInitTask, PrivacyApi's launch config, the settings' SettingsInitTask, the notices' NoticeInitTask, the push set-up PushInitTask, the chat room's IM set-up, the A/B experiment fetch FetchAbTestRequest).
 */
public final class LaunchTasks {
    private LaunchTasks() {
    }

    public static List<Task> all() {
        return Arrays.asList(
                new TokenInitTask(),
                new ImageInitTask(),
                new MetricsInitTask(),
                new NetworkMonitorTask(),
                new NetworkInitTask(),
                new PerformanceMonitorTask(),
                PrivacyApi.INSTANCE.getApi().getPrivacyConfig(),
                new CrashInitTask(),
                new LaunchProtectorTask(),
                new AlogInitTask(),
                new BusinessPrepareTask(),
                new SettingsInitTask(),
                new NoticeInitTask(),
                new PushInitTask(),
                new ChatRoomPreloadTask(),
                new FetchAbTestRequest());
    }
}
