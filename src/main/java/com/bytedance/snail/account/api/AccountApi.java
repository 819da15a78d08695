/*
 * Defines the account service contract: login-state queries, login and logout flows that report
 * through callbacks, user refresh, and listener registration for login-state and user changes.
 * Callers reach the implementation through ACCOUNT_API.getApi(). That call asks the service
 * locator through AccountApiProvider on first use and keeps the result in a Kotlin Lazy.
 */
package com.bytedance.snail.account.api;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.bytedance.snail.common.base.api.IAccountInterceptor;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import accountflow.AccountCallback;
import accountflow.LoginCallback;
import accountflow.LoginRequest;

public interface AccountApi extends IAccountInterceptor {
    /**
     * Shared companion, so every caller goes through AccountApi.ACCOUNT_API.getApi() rather than
     * holding its own lookup.
     */
    public static final Companion ACCOUNT_API = Companion.INSTANCE;

    public interface LoginStateListener {
        void onLoginStateChanged(int reason, boolean isLoginBefore, int accountId, User user);
    }

    public interface UserUpdateListener {
        void onUserUpdated(int updateType, User user);
    }

    void addLoginStateListener(LoginStateListener loginStateListener);

    void addUserUpdateListener(UserUpdateListener userUpdateListener);

    void clearUserData();

    String getCurSecUserId();

    User getCurUser();

    String getCurUserId();

    boolean isAccountSwitching();

    boolean isLogin();

    void login(Context context, LoginRequest loginRequest, LoginCallback callback);

    boolean loginWithLauncher(ActivityResultLauncher<LoginRequest> launcher, LoginRequest loginRequest, Function1<? super Boolean, Unit> callback);

    void logout(Context context, AccountCallback callback);

    void onAppBackground();

    ActivityResultLauncher<LoginRequest> registerLoginLauncher(ComponentActivity activity, Function1<? super Boolean, Unit> callback);

    void refreshUserInfo(boolean followStatus, AccountCallback callback);

    void release();

    void removeLoginStateListener(LoginStateListener loginStateListener);

    void removeUserUpdateListener(UserUpdateListener userUpdateListener);

    /**
     * The constructor is private, so INSTANCE is the only companion and apiProvider is resolved at
     * most once per class load.
     */
    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        // Resolved lazily from the service locator on first access
        private static final Lazy<AccountApi> apiProvider = LazyKt.lazy(AccountApiProvider.INSTANCE);

        private Companion() {
        }

        /**
         * The first call runs AccountApiProvider and stores its result. Later calls return that
         * same stored object without asking the service locator again.
         */
        public final AccountApi getApi() {
            return apiProvider.getValue();
        }
    }
}
