package com.bytedance.snail.app;

import android.content.Context;
import android.content.pm.verify.domain.IDomainVerificationManager;

import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.login2.OnboardingState;
import passportuser.PassportUserInfo;

/** For tests that open the main screen: a signed-in user (uid 11) whose onboarding is done, and the sign-out after. */
public final class SignedInUser {
    private SignedInUser() {
    }

    public static void signIn() {
        // Robolectric publishes no domain-verification service, which the onboarding reads on start.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
        PassportUserInfo user = new PassportUserInfo();
        user.uid = 11L;
        user.secUid = "sec-11";
        user.name = "sam";
        user.sessionKey = "session-11";
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogin(user);
        // The app holds the user it read last (an earlier test's, or the empty one after its logout): read this session's.
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
    }

    public static void signOut() {
        // The session and the user's onboarding steps outlive a test (process-wide stores).
        Keva.getRepo("login_station_process_" + AccountApi.ACCOUNT_API.getApi().getCurUser().getUid()).clear();
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
    }
}
