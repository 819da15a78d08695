/*
 * Handles the result of a login call. On success it loads the account user info and then the
 * profile, retrying the profile request. On failure it either retries login for error code 2035 or
 * refreshes login status and posts an error. A LoginViewModel must be set through
 * setResponseDelegateViewModel before any handler runs, because every path reads the lateinit vm.
 * Profile and logout work runs in Dispatchers.Default coroutines under the view model's timeout
 * check, and each API call reports its elapsed time and error code; when profile retries run out,
 * control passes to reBackToLogoutState.
 */
package app.login.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import account2.SdkFacade
import accountcore.CurrentUser
import accountflow.AccountCallback
import app.onetap.token.LoginFlowState
import app.onetap.token.ResponseUtils
import app.policy.DebugLogger
import app.webview3.Success
import com.ss.android.common.applog.AppLog
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.account.impl.login.LoginFragment
import com.bytedance.snail.account.impl.login.model.LoginViewModel
import com.bytedance.snail.profile.api.ProfileApi
import app.component.model.ComponentResponse
import app.login.ApiException
import passportbase.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// 分离登录响应处理逻辑
class LoginResponseDelegate : LoginResultHandler {
    /**
     * Compared with ">" in requestSnailProfile, so attempts run with retryCount 0, 1, 2, 3 and 4,
     * five fetches in all, before the logout path is taken at 4.
     */
    private val DEFAULT_MAX_RETRY_COUNT: Int = 3

    /**
     * Reading this before setResponseDelegateViewModel has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: LoginViewModel

    fun setResponseDelegateViewModel(vm: LoginViewModel) {
        this.vm = vm
    }

    /** Runs block as a login step under the view model's timeout check. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runStep(step: LoginStep, block: suspend CoroutineScope.() -> Unit) {
        // The cast hands the suspend block to runWithTimeoutCheck as a Function2 taking a
        // Continuation; it is unchecked, hence the suppression.
        vm.runWithTimeoutCheck(step, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)
    }

    override fun handleLoginResponse(
        context: Context,
        response: LoginResponse?,
        errorDetail: ResponseUtils.ErrorDetail?,
        loginFlowState: LoginFlowState?,
        needRetryLogin: Boolean,
    ) {
        val viewModel = vm
        DebugLogger.INSTANCE.debug("LoginFragment", true) { "handleLoginResponse, response is: ${response?.isSuccess}, logId: ${response?.logID} retry: $needRetryLogin" }

        if (response != null && response.isSuccess) {
            DebugLogger.INSTANCE.info("LoginFragment", true) { "passport/oidc/login succeeds with user uid = ${response.userInfo.uid}" }
            fetchSnailProfileInfo(context, response)
        } else {
            // A null response has a null errorCode, so it never takes the retry branch and falls
            // through to the error path; the retry also needs needRetryLogin set by the caller.
            if (response?.errorCode == 2035 && needRetryLogin) {
                DebugLogger.INSTANCE.debug("LoginFragment", true) { "try login with error_code = 2035" }
                viewModel.login(context, loginFlowState, true)
            } else {
                // Login status is refreshed before the error is posted; the error source is "sdk"
                // when a token error detail exists, otherwise "account_service".
                viewModel.fetchLoginStatus(context, true, false)
                viewModel.postError(
                    viewModel.handleError(
                        response,
                        errorDetail,
                        null,
                        if (errorDetail != null) "sdk" else "account_service"
                    )
                )
            }
            // Logged on both failure branches, including the 2035 retry.
            DebugLogger.INSTANCE.info("LoginFragment", true) {
                "passport/oidc/login fails. ErrorMsg = ${response?.errorMsg}, ${response?.description}, ${response?.errorCode}, " +
                    "get token error is ${errorDetail?.errorCode}, \" +\n" +
                    "${errorDetail?.errorMessage}, ${errorDetail?.errorType?.name}"
            }
        }
    }

    override fun reBackToLogoutState(context: Context, throwable: Throwable?) {
        val viewModel = vm
        // Running is cleared at once, before the asynchronous user info refresh starts.
        viewModel.setRunning(false)
        DebugLogger.INSTANCE.debug("LoginFragment", true) { "start logout in function:reBackToLogoutState" }
        CoroutineScope(Dispatchers.Default).launch {
            runStep(LoginStep.LOGOUT_STEP) {
                val logoutStartTime = System.currentTimeMillis()
                // The elapsed time reported in either callback is measured from logoutStartTime,
                // taken inside the timed step.
                AccountApi.ACCOUNT_API.api.refreshUserInfo(false, object : AccountCallback {
                    override fun onSuccess() {
                        vm.reportApiCost(
                            System.currentTimeMillis() - logoutStartTime,
                            0,
                            LoginStep.LOGOUT_STEP
                        )
                        viewModel.fetchLoginStatus(context, true, false)
                        // On success an error is posted only if the caller passed a throwable, so
                        // a plain refresh posts none.
                        throwable?.let {
                            viewModel.postError(viewModel.handleError(null, null, throwable, "snail_service"))
                        }
                        DebugLogger.INSTANCE.debug("LoginFragment", true) { "logout success" }
                    }

                    override fun onFail(errorCode: Int) {
                        vm.reportApiCost(
                            System.currentTimeMillis() - logoutStartTime,
                            errorCode,
                            LoginStep.LOGOUT_STEP
                        )
                        viewModel.fetchLoginStatus(context, true, false)
                        // On failure an error is always posted; with no throwable from the caller,
                        // one is built that carries the callback's errorCode.
                        val throwable = throwable ?: Throwable("Something went wrong, please try again, errorCode = $errorCode")
                        viewModel.postError(viewModel.handleError(null, null, throwable, "account_service"))
                        DebugLogger.INSTANCE.debug("LoginFragment", true) { "logout fail after fail load SnailUser Info" }
                    }
                })
            }
        }
    }

    // 获取snail的profile信息
    private fun fetchSnailProfileInfo(context: Context, response: LoginResponse) {
        DebugLogger.INSTANCE.debug("LoginFragment", true) { "start fetch snail profile with uid: ${response.userInfo.uid}" }
        CoroutineScope(Dispatchers.Default).launch {
            runStep(LoginStep.FETCH_SNAIL_USER_INFO_STEP) {
                // User info from the account client is stored in CurrentUser before the profile
                // request, so the profile fetch runs after that update within the same step.
                val resp = SdkFacade.getAccountClient(context).userInfo
                CurrentUser.updateUserInfo(resp)
                requestSnailProfile(context, response)
            }
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun requestSnailProfile(context: Context, response: LoginResponse, retryCount: Int = 0) {
        val startTime = System.currentTimeMillis()
        val u =
            kotlin.runCatching {
                ProfileApi.PROFILE_API.profileService().fetchProfile(false)
            }
        val throwable = u.exceptionOrNull()
        val profileInfo = u.getOrNull()
        // Example: a returned profile gives 0, an ApiException gives its own code, and any other
        // exception, or a null result with no exception, gives the fallback -90000.
        val errorCode = if (profileInfo != null) 0 else (throwable as? ApiException)?.getErrorCode() ?: -90000
        vm.reportApiCost(System.currentTimeMillis() - startTime, errorCode, LoginStep.FETCH_SNAIL_USER_INFO_STEP)

        if (profileInfo != null) {
            DebugLogger.INSTANCE.info("LoginFragment", true) { "fetch snail profile info sccess with responsed uid: ${response.userInfo.uid}, logId: ${response.logID}" }
            notifyLoginSuccess(response, profileInfo)
        } else {
            // Retries recurse at once with no delay, each inside the same timed step and each
            // reporting its own cost.
            if (retryCount > DEFAULT_MAX_RETRY_COUNT) {
                DebugLogger.INSTANCE.error("LoginFragment", throwable ?:Throwable("null")) { "fail to fetch snail profile with uid: ${response.userInfo.uid}, logId: ${response.logID}, will logout now" }
                // A throwable is always supplied here, so reBackToLogoutState always posts an
                // error on this path.
                reBackToLogoutState(context, throwable ?:Throwable("unknown error in snail_service"))
            } else {
                DebugLogger.INSTANCE.debug("LoginFragment", true) { "==>the ${retryCount} times try fetch snail profile with uid: ${response.userInfo.uid}, logId: ${response.logID}" }
                requestSnailProfile(context, response, retryCount + 1)
            }
        }
    }

    private fun notifyLoginSuccess(response: LoginResponse, profileInfo: ComponentResponse) {
        Log.d("LoginFragment", "running login success callback")
        // 将 uid 传给 AppLog
        AppLog.setUserId(response.userInfo.uid)

        showLoggedInState(profileInfo)
    }

    private fun showLoggedInState(profileInfo: ComponentResponse) {
        vm.reportLoginSuccess()
        // The copy keeps the other state fields and replaces only loadingPageData with a Success
        // that marks the user logged in and carries the fetched profile.
        vm.updateState {
            it.copy(
                loadingPageData = Success(
                    LoginFragment.LoginPageStatus(
                        isLoggedIn = true,
                        snailUserInfo = profileInfo
                    )
                )
            )
        }
    }
}
