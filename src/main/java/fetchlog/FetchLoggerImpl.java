package fetchlog;

import android.app.Application;
import android.content.Context;

import app.availability.AvailabilityChecker;
import app.core3.AppHost;
import app.onetap.token.Network;

import com.bytedance.snail.common.base.appinst.App;

import monitor.Monitor;

import settings.Settings;

/**
 * The app as the account SDK's host (app/init/TokenInitTask registers it): the running
 * application's context, channel and process. The app hands the SDK no network, monitor, storage
 * or settings hooks of its own, so those are null.
 */
public final class FetchLoggerImpl implements AppHost {

    @Override
    public Context getApplicationContext() {
        return App.Companion.getInstance().getApplicationContext();
    }

    @Override
    public Network getNetwork() {
        return null;
    }

    @Override
    public Monitor getMonitor() {
        return null;
    }

    @Override
    public AvailabilityChecker getStorage() {
        return null;
    }

    @Override
    public Settings getSettings() {
        return null;
    }

    @Override
    public boolean isDebuggable() {
        return App.Companion.getInstance().isDebug();
    }

    @Override
    public String getChannel() {
        return App.Companion.getInstance().getChannel();
    }

    @Override
    public boolean isTestChannel() {
        return App.Companion.getInstance().isTestChannel();
    }

    @Override
    public boolean isMainProcess() {
        App app = App.Companion.getInstance();
        return app.getPackageName().equals(Application.getProcessName());
    }
}
