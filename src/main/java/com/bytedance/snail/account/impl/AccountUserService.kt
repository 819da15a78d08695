/*
 * Implements the account service on top of the SDK facade and the shared CurrentUser holder. Login
 * goes through OnboardingActivity, either started directly or through an activity-result launcher
 * that reports a Boolean. Logout sends a user_logout request, and on success it clears the user,
 * resets the log user id and notifies login-state listeners. Listener registration and user events
 * all forward to the single UserEventManager instance, so every notification reaches one listener
 * set. Key-value repositories are scoped per user by adding the current uid as a suffix.
 */
package com.bytedance.snail.account.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.login2.OnboardingState
import app.login.ApiException
import com.ss.android.common.applog.AppLog
import com.bytedance.keva.Keva
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.account.api.AccountApi.LoginStateListener
import com.bytedance.snail.account.api.AccountApi.UserUpdateListener
import com.bytedance.snail.account.impl.login.OnboardingActivity
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.util.IUserKeva
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.ActivityUtils
import accountflow.AccountCallback
import accountflow.LoginCallback
import accountflow.LoginRequest
import passportbase.RequestCallback
import passportresponse.ApiResponse
import app.meta.ActivityStack2
import app.compat.CompatHelper
import dialog.LoadingDialog
import app.storage3.SnailLogger
import app.redirect.RedirectInterceptor
import account2.AccountService
import account2.SdkFacade
import ui.toast.ToastBuilder2
import accountcore.CurrentUser
import accountcore.AccountIcons
import res.StringResources
import accountcore.UserEventManager
import assem.vm.runOnMainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import activityutil.ActivityFragments
import java.util.HashMap

@ServiceImpl
class AccountUserService : AccountApi, IUserKeva {

    /**
     * Asks the SDK account client keyed by the app key; the cached user object is not consulted
     * here.
     */
    override fun isLogin(): Boolean {
        return SdkFacade.getAccountClient(App.holder.appKey).isLogin
    }

    override fun getCurUser(): User {
        return CurrentUser.currentUser()
    }

    /**
     * Null when the current user has no uid; getRepo handles that case with a fallback of 0.
     */
    override fun getCurUserId(): String? {
        return getCurUser().uid
    }

    override fun getCurSecUserId(): String? {
        return getCurUser().secUid
    }

    override fun login(context: Context, params: LoginRequest?, callback: LoginCallback?) {
        OnboardingActivity.start(context, params, callback)
    }

    /**
     * Only builds and shows a confirmation sheet, and nothing is sent until the logout item is
     * tapped. If no FragmentActivity is found for context, the sheet is built but never shown and
     * listener is never called.
     */
    override fun logout(context: Context, listener: AccountCallback?) {
        TuxActionSheet.Builder()
            .title(context.getString(StringResources.logoutHeader))
            .actions(listOf(
                TuxActionSheet.Item()
                    .text(StringResources.logout)
                    .style(1)
                    .onClick { tuxSheetItem ->
                        if (!ActivityUtils.isNetworkAvailable(context)) {
                            // With no network, the tap only shows a toast on the current activity,
                            // if there is one, and returns without calling listener.
                            ActivityStack2.getCurrentActivity()?.let {
                                ToastBuilder2(it)
                                    .setMessageRes(StringResources.networkError)
                                    .show()
                            }
                            return@onClick
                        }
                        // The dialog stays up until performLogout calls back, whether the request
                        // succeeds or fails.
                        runOnMainThread {
                            val loadingDialog = LoadingDialog(context)
                            loadingDialog.setMessage(StringResources.logout)
                            loadingDialog.show()

                            // Passes force as true, so a successful logout here also restarts the
                            // top activity after listener.onSuccess runs.
                            performLogout(true, object : AccountCallback {
                                override fun onSuccess() {
                                    loadingDialog.dismiss()
                                    listener?.onSuccess()
                                }

                                override fun onFail(code: Int) {
                                    loadingDialog.dismiss()
                                    listener?.onFail(code)
                                }
                            })
                        }
                    }
            ))
            .cancelText(StringResources.cancel)
            .build()
            .apply {
                ActivityFragments.findFragmentActivity(context)?.supportFragmentManager?.let { fm ->
                    show(fm, "logout")
                }
            }
    }

    /**
     * Fetches nothing; it sends the same logout request as logout and forwards force, so only true
     * restarts the top activity.
     */
    override fun refreshUserInfo(force: Boolean, listener: AccountCallback?) {
        performLogout(force, listener)
    }

    override fun addUserUpdateListener(listener: UserUpdateListener) {
        UserEventManager.instance.addUpdateListener(listener)
    }

    override fun removeUserUpdateListener(listener: UserUpdateListener) {
        UserEventManager.instance.removeUpdateListener(listener)
    }

    override fun addLoginStateListener(listener: LoginStateListener) {
        UserEventManager.instance.addLoginListener(listener)
    }

    override fun removeLoginStateListener(listener: LoginStateListener) {
        UserEventManager.instance.removeLoginListener(listener)
    }

    override fun onAppBackground() {
        // The event code goes as a plain int to every update listener, together with the current
        // user.
        UserEventManager.instance.notifyEvent(7, getCurUser())
    }

    override fun clearUserData() {
        UserEventManager.instance.notifyEvent(6, getCurUser())
    }

    override fun release() {
        CurrentUser.reset()
    }

    override fun getInterceptorConfig(): RedirectInterceptor {
        return RedirectInterceptor.instance
    }

    /**
     * force_logout is sent as 1 whatever force is; force only decides whether the top activity is
     * restarted afterwards. user_was_login is read through the AccountApi registry rather than
     * this instance.
     */
    private fun performLogout(force: Boolean, listener: AccountCallback?) {
        val reqMap = HashMap<String, String>().apply {
            put("user_was_login", if (AccountApi.ACCOUNT_API.api.isLogin()) "1" else "0")
            put("force_logout", "1")
        }
        AccountService.getInstance().sendWithCallback("user_logout", reqMap, object : RequestCallback<ApiResponse>() {
            override fun onResponse(response: ApiResponse?) {
                // A null response counts as a failure.
                if (response?.success == true) {
                    // The log user id and cached user are cleared before login-state listeners and
                    // listener.onSuccess run, so they all observe a logged-out state.
                    AppLog.setUserId(0L)
                    CurrentUser.clearCurrentUser()
                    UserEventManager.instance.notifyLoginState(3, null)
                    listener?.onSuccess()
                    if (force) {
                        // Restart the top activity in a fresh task without animation
                        val topActivity = ActivityStack2.getTopActivity() ?: return
                        // Reuses the top activity's own intent, so the relaunched screen keeps its
                        // original extras and also gets enter_from=log_out.
                        val intent: android.content.Intent = topActivity.intent
                        intent.addFlags(65536)
                        intent.addFlags(268435456)
                        intent.addFlags(32768)
                        intent.putExtra("enter_from", "log_out")
                        // The old instance is finished before the same intent starts a new one.
                        topActivity.finish()
                        CompatHelper.startActivitySafely(topActivity, intent)
                    }
                } else {
                    val msg = "error = ${response?.errorCode} \n  error_msg = ${response?.errorMsg}"
                    Log.d("AccountLogout", msg)
                    ActivityStack2.getCurrentActivity()?.let {
                        ToastBuilder2(it)
                            .setMessage(msg)
                            .setIcon(AccountIcons.errorIcon)
                            .setDuration(5000L)
                            .show()
                    }
                    // When the response or its code is null, -90000 is reported; for example, a
                    // null response gives onFail(-90000).
                    listener?.onFail(response?.errorCode ?: -90000)
                }
            }
        })
    }

    /**
     * Returns false only when the callback was invoked directly; true means the launcher started
     * and the result arrives through the callback given to registerLoginLauncher.
     */
    override fun loginWithLauncher(
        launcher: ActivityResultLauncher<LoginRequest>,
        loginPageParams: LoginRequest,
        callback: (Boolean) -> Unit): Boolean {
        var start = true
        // For example, if the user is logged in, edit-profile is finished and isAccountSwitching
        // is true, callback(true) runs and the method returns false; if edit-profile is
        // unfinished, onboarding launches and it returns true.
        if (isLogin()) {
            // The profile preload runs in the background and does not delay the launch decision
            // below.
            preloadProfileInfo()
            if (OnboardingState.instance.isFinishEditProfileProcess() && isAccountSwitching()) {
                start = false
                callback.invoke(true)
            } else {
                launcher.launch(loginPageParams)
            }
        } else {
            launcher.launch(loginPageParams)
        }
        return start
    }

    override fun isAccountSwitching(): Boolean {
        return OnboardingState.instance.isAddFriendsFinished()
    }

    override fun registerLoginLauncher(
        activity: ComponentActivity,
        callback: (Boolean) -> Unit
    ): ActivityResultLauncher<LoginRequest> {
        // registerForActivityResult must be called before the activity reaches STARTED; the
        // returned launcher is the one loginWithLauncher expects.
        return activity.registerForActivityResult(object : ActivityResultContract<LoginRequest, Int>() {
            override fun createIntent(context: Context, input: LoginRequest): Intent {
                val intent = Intent(context, OnboardingActivity::class.java)
                intent.putExtra("IM_MODE_LOGIN_PAGE_PARAMS", input)
                return intent
            }

            // Only the result code is kept; any data intent returned by the onboarding activity is
            // dropped.
            override fun parseResult(resultCode: Int, intent: android.content.Intent?): Int {
                return resultCode
            }
        }) {
            dispatchLoginResult(callback, it)
        }
    }

    private fun dispatchLoginResult(callback: (Boolean) -> Unit, result: Int?) {
        // RESULT_OK maps to true; any other code, including a null result, maps to false.
        callback.invoke(result == Activity.RESULT_OK)
    }

    /**
     * For example, repo name settings with uid 123 opens settings_123; with no uid it opens
     * settings_0, which every uid-less state shares.
     */
    override fun getRepo(repoName: String): Keva = Keva.getRepo("${repoName}_${getCurUser().uid?.toLong() ?: 0L}")

    private fun preloadProfileInfo() {
        // Runs in a new IO scope that nothing holds or cancels, so the fetch outlives the caller
        // and its failures never reach it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ProfileApi.PROFILE_API.profileService().fetchProfile(false)
            } catch (ex: Throwable) {
                // Error code 8 from the profile request logs the user out
                if (ex is ApiException && 8 == ex.errorCode) {
                    // Passes true, so a successful logout also restarts the top activity.
                    refreshUserInfo(true, null)
                } else {
                    // Any other failure is only logged.
                    SnailLogger.instance.debug("profile-login", true) { ex.message.toString() }
                }
            }
        }
    }
}
