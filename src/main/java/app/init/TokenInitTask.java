/*
 * Main, blocking task that registers a FetchLoggerImpl with AccountSdkInit, initializes the token
 * SDK with the application context and a config, and then notifies the account client of the boot
 * scene. The steps run in that order, so the logger is registered before the SDK init and the
 * scene notice goes out after it.
 */
package app.init;

import android.content.Context;

import account2.SdkFacade;

import app.user.AccountSdkInit;

import com.bytedance.snail.common.base.appinst.App;

import fetchlog.FetchLoggerImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Registers the fetch logger and initializes the token SDK.
 */
public final class TokenInitTask implements Task {

    /**
     * 10 × 60 × 1000 = 600000; the long suffix keeps the product in long arithmetic.
     */
    private static final long TEN_MINUTES = 10 * 60 * 1000L;
    private static final String BOOT_SCENE = "boot";

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public void run(Context context) {
        AccountSdkInit.register(new FetchLoggerImpl());
        // listOf with an array gives a read-only list of the three host strings, which is passed
        // to the config's c().
        List<String> configList = CollectionsKt.listOf(new String[]{"service-a.example", "service-b.example", "service-c.example"});
        // s() receives the 600000 value and r() a true flag.
        com.ss.android.token.TokenConfig config = new com.ss.android.token.TokenConfig()
                .s(TEN_MINUTES)
                .c(configList)
                .r(true);

        // The application context is used, not the task's context parameter.
        com.ss.android.token.TokenSdk.l(App.Companion.getInstance().getApplicationContext(), config);
        // The account client is fetched from the App instance, and the fixed scene name is sent
        // once on each run.
        SdkFacade.getAccountClient(App.Companion.getInstance()).notifyScene(BOOT_SCENE);
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return true;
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

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }
}
