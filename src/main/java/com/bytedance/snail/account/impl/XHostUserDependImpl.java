/*
 * Implements IHostUserDependBase by reading the current user from AccountApi and delegating login
 * and logout to it. Every profile getter fetches a fresh User through getCurrentUser, so values
 * reflect the account at call time. Login and logout wrap the host's status callback in
 * LoginCallbackAdapter or LogoutCallbackAdapter so results flow back to the caller.
 */
package com.bytedance.snail.account.impl;

import android.app.Activity;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the current account's data and login/logout actions through the dalnelio host user
 * interface.
 */
@ServiceImpl
public final class XHostUserDependImpl implements IHostUserDependBase {
    /**
     * Looked up on each call, so every getter sees whichever user AccountApi holds at that moment.
     */
    private final User getCurrentUser() {
        return AccountApi.ACCOUNT_API.getApi().getCurUser();
    }

    @Override
    public String getAvatarURL() {
        // Only the avatar300 model is used. A missing model or a missing URL list yields null.
        UrlModel avatar300 = getCurrentUser().getAvatar300();
        if (avatar300 == null) {
            return null;
        }
        List<String> urlList = avatar300.getUrlList();
        if (urlList != null) {
            // firstOrNull gives null for an empty list. For example, [] returns null and [a, b]
            // returns a.
            return (String) CollectionsKt.firstOrNull(urlList);
        }
        return null;
    }

    @Override
    public String getBoundEmail() {
        return getCurrentUser().getEmail();
    }

    @Override
    public String getBoundPhone() {
        return getCurrentUser().getBindPhone();
    }

    @Override
    public String getNickname() {
        return getCurrentUser().getNickname();
    }

    @Override
    public String getSecUid() {
        return getCurrentUser().getSecUid();
    }

    @Override
    public String getUniqueID() {
        // Comes from the App instance rather than the User, so it does not depend on who is logged
        // in.
        return App.holder.getInstance().getUniqueId();
    }

    @Override
    public String getUserId() {
        return getCurrentUser().getUid();
    }

    @Override
    public IHostUserDepend.UserModelExt getUserModelExt() {
        IHostUserDepend.UserModelExt userModelExt = new IHostUserDepend.UserModelExt();
        // Only shortID is set. Other UserModelExt fields keep whatever defaults its constructor
        // gives.
        userModelExt.setShortID(getCurrentUser().getShortId());
        return userModelExt;
    }

    @Override
    public boolean hasLogin() {
        return AccountApi.ACCOUNT_API.getApi().isLogin();
    }

    @Override
    public void login(Activity activity, IHostUserDepend.LoginStatusCallback loginStatusCallback, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loginStatusCallback, "loginStatusCallback");
        // The params map is ignored and a null LoginRequest is passed to AccountApi.login.
        AccountApi.ACCOUNT_API.getApi().login(activity, null, new LoginCallbackAdapter(loginStatusCallback));
    }

    @Override
    public void logout(Activity activity, IHostUserDepend.LogoutStatusCallback logoutStatusCallback, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(logoutStatusCallback, "logoutStatusCallback");
        // The params map is ignored here as well.
        AccountApi.ACCOUNT_API.getApi().logout(activity, new LogoutCallbackAdapter(logoutStatusCallback));
    }

    @Override
    public List<String> getBoundThirdPartyPlatforms() {
        // Reports no bound platforms, returning null rather than an empty list.
        return null;
    }

    @Override
    public void login(Activity activity, IHostUserDepend.LoginStatusCallback loginStatusCallback, Map<String, String> params, IHostUserDepend.LoginParamsExt loginParamsExt) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loginStatusCallback, "loginStatusCallback");
        Intrinsics.checkNotNullParameter(loginParamsExt, "params");
        // loginParamsExt is only null-checked and then dropped, so this overload behaves like the
        // three-argument login.
        login(activity, loginStatusCallback, params);
    }
}
