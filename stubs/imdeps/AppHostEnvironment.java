// Stand-in for the IM SDK host's environment (app.common2.HostEnvironment as imdeps.ImDependencies
// hands it): read from the running app, its signed-in user and the analytics SDK's device id.
package imdeps;

import android.content.Context;

import app.common2.HostEnvironment;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.common.applog.AppLog;

import im.util.AccountUtil;

/**
 * Answers host queries from the running app, the analytics device id and the account helper; a
 * null user id becomes "" and a null process name counts as main.
 */
public final class AppHostEnvironment implements HostEnvironment {
    private App app() {
        return App.Companion.getInst();
    }

    @Override
    public Context getAppContext() {
        return app().getApplicationContext();
    }

    @Override
    public int getAppId() {
        return app().getAppId();
    }

    @Override
    public String getChannel() {
        return app().getChannel();
    }

    @Override
    public String getDeviceId() {
        return AppLog.getDeviceId();
    }

    @Override
    public String getLanguage() {
        return app().getAppLanguage();
    }

    @Override
    public String getRegion() {
        return app().getRegionCode();
    }

    @Override
    public String getSdkVersion() {
        return app().getVersionName();
    }

    @Override
    public String getUserId() {
        String uid = AccountUtil.getCurrentUid();
        return uid == null ? "" : uid;
    }

    @Override
    public int getVersionCode() {
        return (int) app().getVersionCodeValue();
    }

    @Override
    public boolean isDebuggable() {
        return app().isDebug();
    }

    @Override
    public boolean isMainProcess() {
        String process = android.app.Application.getProcessName();
        return process == null || process.equals(app().getPackageName());
    }

    @Override
    public boolean isOverseas() {
        return !"CN".equalsIgnoreCase(app().getRegionCode());
    }
}
