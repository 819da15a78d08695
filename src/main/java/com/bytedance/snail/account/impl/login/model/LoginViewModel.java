/*
 * Drives the login screen's state. It fetches a one-tap login token for the current activity,
 * turns the result into a loading or login page state, and starts a login either with a token
 * already found or through the fetcher's own login flow. Login responses, errors, timing reports
 * and timeouts go to four delegates, and the constructor wires each of them back to this view
 * model so they can call into it. Page changes go through setState reducers that copy the state
 * and replace one field. Each fetch keeps the previous and current flow states, so a change of
 * account between two fetches can clear the shown error.
 */
package com.bytedance.snail.account.impl.login.model;

import android.app.Activity;
import android.content.Context;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.login.delegate.LoginCallback;
import app.login.delegate.LoginErrorHandler;
import app.login.delegate.LoginReporter;
import app.login.delegate.LoginResponseDelegate;
import app.login.delegate.LoginResultHandler;
import app.login.delegate.LoginStep;
import app.login.delegate.LoginTimeoutDetectorDelegate;
import app.login.ApiException;
import app.meta.ActivityStack2;
import app.onetap.token.LoginFlowState;
import app.onetap.token.OneTapTokenFetcher;
import app.onetap.token.ResponseUtils;
import app.policy.DebugLogger;
import app.storage3.SnailLogger;
import assem.vm.EventWrapper;
import app.webview3.Loading;
import dialog.DialogBuilder;
import res.StringResources;
import app.webview3.Success;

import com.bytedance.snail.account.impl.login.LoginFragment;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.assem.AssemViewModel2;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import device.DeviceInfoHelper;

import passportbase.LoginResponse;
import passportbase.RequestCallback;

import kotlinx.coroutines.CoroutineScope;

import account2.AccountApi2;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * State holder for LoginFragment. Its state has four fields: the page data (loading or success), a
 * re-back-to-logout event, an exception event and an add-app-link event. The default methods of
 * LoginResultHandler and LoginCallback are reached through their DefaultImpls helpers below.
 */
public final class LoginViewModel extends AssemViewModel2<LoginFragment.LoginVMState> implements LoginResultHandler, LoginCallback {

    /**
     * Maps responses, error details and throwables to ApiException values and posts errors;
     * postError and handleError forward here.
     */
    private final LoginErrorHandler errorHandler;

    /**
     * Holds the running flag and every analytics call: page enter and leave, actions, API cost,
     * failures and successes.
     */
    private final LoginReporter reporter;

    /**
     * Turns a login response or error detail into the next step; handleLoginResponse and
     * reBackToLogoutState forward here.
     */
    private final LoginResponseDelegate responseDelegate;

    /**
     * Runs a login step's block under a timeout check; runWithTimeoutCheck forwards here.
     */
    private final LoginTimeoutDetectorDelegate timeoutDetector;

    /**
     * Built lazily in getTokenFetcher and stays null until an AppCompatActivity has been passed
     * in.
     */
    private OneTapTokenFetcher tokenFetcher;

    /**
     * The activity the fetcher was built for, held weakly so this view model does not keep that
     * activity reachable. It is compared by identity to decide when to rebuild.
     */
    private WeakReference<AppCompatActivity> tokenFetcherActivity;

    /**
     * Flow state from the fetch before the latest one, kept so fetchLoginStatus can tell whether
     * the account changed.
     */
    private LoginFlowState previousFlowState;

    /**
     * Flow state from the latest fetch that had a non-empty client id. It is cleared at the start
     * of each fetch and read by showLoginPage and hasPendingFlowState.
     */
    private LoginFlowState currentFlowState;

    private int retryCount;

    private boolean loginStarted;

    /**
     * When true, blocks the one-shot show report; showLoginPage reads it.
     */
    private boolean showReportSuppressed;

    /**
     * Starts true and is cleared the first time the login page is shown, so the show action is
     * reported at most once until a caller sets it again.
     */
    private boolean shouldReportShow;

    /**
     * Entry source label. It defaults to cold_launch, and the setter rejects null.
     */
    @NonNull
    private String enterFrom;

    /**
     * Which onboarding step (none, profile edit, add friends) OnboardingActivity last showed.
     */
    private int pageState;

    /**
     * Set when the user comes back to the login page from a later onboarding step; the page then
     * returns to the logged-out state once and clears it.
     */
    private boolean needReBackLogoutState;

    private boolean loginPageShown;

    public LoginViewModel() {
        // All four state fields take their defaults (the page not loaded yet, no events).
        super(new LoginFragment.LoginVMState());
        // The delegates are created before the set...ViewModel calls below, which hand each one
        // this instance.
        this.errorHandler = new LoginErrorHandler();
        this.responseDelegate = new LoginResponseDelegate();
        this.reporter = new LoginReporter();
        this.timeoutDetector = new LoginTimeoutDetectorDelegate();
        this.shouldReportShow = true;
        // Each delegate receives this instance while the constructor is still running, before
        // enterFrom has been assigned further down.
        setErrorHandlerViewModel(this);
        setResponseDelegateViewModel(this);
        setReporterViewModel(this);
        setTimeoutDetectorViewModel(this);
        this.enterFrom = "cold_launch";
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setRetryCount(int count) {
        this.retryCount = count;
    }

    public final boolean isLoginStarted() {
        return this.loginStarted;
    }

    public final void setLoginStarted(boolean loginStarted) {
        this.loginStarted = loginStarted;
    }

    public final void setShouldReportShow(boolean shouldReportShow) {
        this.shouldReportShow = shouldReportShow;
    }

    @NonNull
    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final void setEnterFrom(@NonNull String enterFrom) {
        Intrinsics.checkNotNullParameter(enterFrom, "<set-?>");
        this.enterFrom = enterFrom;
    }

    public final int getPageState() {
        return this.pageState;
    }

    public final void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public final boolean needReBackLogoutState() {
        return this.needReBackLogoutState;
    }

    public final void setNeedReBackLogoutState(boolean needReBackLogoutState) {
        this.needReBackLogoutState = needReBackLogoutState;
    }

    public final boolean isLoginPageShown() {
        return this.loginPageShown;
    }

    public final void setLoginPageShown(boolean loginPageShown) {
        this.loginPageShown = loginPageShown;
    }

    /**
     * Creates the fetcher lazily, tied to the AppCompatActivity passed in, and creates it again
     * when a different AppCompatActivity is passed in. Any other context keeps the current field,
     * so a later call can still create it. Synchronized so concurrent callers share one instance.
     */
    private final synchronized OneTapTokenFetcher getTokenFetcher(@NonNull Context context) {
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        // The get() check is reached only when a fetcher exists, and the reference was set beside
        // it then. A collected activity reads as null, so a new activity passed in forces a
        // rebuild.
        if (this.tokenFetcher == null || (activity != null && this.tokenFetcherActivity.get() != activity)) {
            // A null activity gets here only when no fetcher exists, so in that case the field
            // stays null.
            this.tokenFetcher = activity != null
                    ? new OneTapTokenFetcher(activity, "https://applink.example/login/callback", "YOUR_CLIENT_ID", String.valueOf(App.holder.getAppKey().getAppId()))
                    : null;
            this.tokenFetcherActivity = new WeakReference<>(activity);
        }
        return this.tokenFetcher;
    }

    /**
     * Builds the fetcher ahead of time so a later fetch or login finds one for this activity; the
     * returned fetcher is not used.
     */
    public final void initTokenFetcher(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getTokenFetcher(context);
    }

    /**
     * Gives callers outside this class access to setState; the reducer receives the current state
     * and returns the replacement.
     */
    public final void updateState(@NonNull Function1<? super LoginFragment.LoginVMState, LoginFragment.LoginVMState> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        setState(reducer);
    }

    /**
     * Default-argument bridge. Bit 2 of the mask replaces silent with false and bit 4 replaces
     * clearErrorOnChange with false, so mask 6 calls fetchLoginStatus(context, false, false)
     * whatever values are passed.
     */
    public static void fetchLoginStatus$default(LoginViewModel model, Context context, boolean silent, boolean clearErrorOnChange, int mask, Object marker) {
        model.fetchLoginStatus(context, (mask & 2) != 0 ? false : silent, (mask & 4) != 0 ? false : clearErrorOnChange);
    }

    /**
     * Fetches the one-tap token and, from the fetcher's callback, switches the page to the login
     * page whatever the result. A non-silent call first shows the loading page and returns at once
     * while one is already loading, so repeated taps do not start parallel fetches. A silent call
     * skips both steps and fetches even during loading.
     */
    public final void fetchLoginStatus(@NonNull Context context, boolean silent, boolean clearErrorOnChange) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!silent) {
            if (((LoginFragment.LoginVMState) getState()).getLoadingPageData() instanceof Loading) {
                return;
            }
            showLoadingPage();
        }
        // The old flow state is kept for the account-change check and the current one is cleared,
        // so hasPendingFlowState reads false until this fetch yields a usable token.
        this.previousFlowState = this.currentFlowState;
        this.currentFlowState = null;
        SnailLogger.debugDefault(SnailLogger.instance, "LoginFragment", false, () -> "start fetch login-status", 2, null);
        OneTapTokenFetcher fetcher = getTokenFetcher(context);
        if (fetcher != null) {
            // The branches only decide currentFlowState and the add-app-link event; every result
            // type then falls through to showLoginPage.
            fetcher.fetchToken((Function1<ResponseUtils, Unit>) result -> {
                SnailLogger.debugDefault(SnailLogger.instance, "LoginFragment", false, () -> "fetch login-status response success", 2, null);
                if (result instanceof ResponseUtils.SingleTokenResult) {
                    ResponseUtils.SingleTokenResult singleResult = (ResponseUtils.SingleTokenResult) result;
                    // A token without a client id is reported as empty_token and not kept, so the
                    // login page gets no one-tap account from it.
                    if (StringUtils.isNotEmpty(singleResult.getFlowState().getClientId())) {
                        this.currentFlowState = singleResult.getFlowState();
                    } else {
                        reportCommonError("empty_token");
                    }
                    DebugLogger.info$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "fetchLoginStatus: has single account token", 2, null);
                } else if (result instanceof ResponseUtils.MultiTokenResult) {
                    // Only the first of several accounts is used. An empty list gives null, which
                    // counts as empty and is reported.
                    LoginFlowState firstFlowState = (LoginFlowState) CollectionsKt.getOrNull(((ResponseUtils.MultiTokenResult) result).getFlowStates(), 0);
                    if (StringUtils.isNotEmpty(firstFlowState != null ? firstFlowState.getClientId() : null)) {
                        this.currentFlowState = firstFlowState;
                    } else {
                        reportCommonError("empty_token");
                    }
                    DebugLogger.info$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "fetchLoginStatus: has " + ((ResponseUtils.MultiTokenResult) result).getFlowStates().size() + " account token", 2, null);
                } else if (!hasDeviceInfo() && Intrinsics.areEqual(isDomainVerified(), Boolean.FALSE)) {
                    // Emits a one-shot TRUE event only when there is no device info and
                    // verification is known to be false. A null result from isDomainVerified does
                    // not trigger it. Only the fourth state field is replaced.
                    setState(state -> state.copy(state.getLoadingPageData(), state.getReBackLogoutStateEvent(), state.getExceptionEvent(), new EventWrapper<>(Boolean.TRUE)));
                }
                showLoginPage();
                // Compares app ids, not whole flow states. For example, a previous id x and a
                // current null (nothing kept this time) is a change, while two nulls or the same
                // id twice are not.
                LoginFlowState previous = this.previousFlowState;
                String previousAppId = previous != null ? previous.getAppId() : null;
                LoginFlowState current = this.currentFlowState;
                if (!Intrinsics.areEqual(previousAppId, current != null ? current.getAppId() : null)) {
                    DebugLogger.info$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "has account token change, pre is " + this.previousFlowState + ", new is " + this.currentFlowState, 2, null);
                    // Posting null clears an error left over from the other account once the
                    // account changes.
                    if (clearErrorOnChange) {
                        postError(null);
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns null when no activity is on top, and TRUE below API 31. Otherwise it returns whether
     * the app-link host is either verified or selected in this app's per-user domain verification
     * state.
     */
    @Nullable
    public final Boolean isDomainVerified() {
        // Checked exceptions (e.g. from getDomainVerificationUserState) are rethrown unchanged.
        try {
            Activity topActivity = ActivityStack2.INSTANCE.getTopActivity();
            if (topActivity == null) {
                return null;
            }
            if (Build.VERSION.SDK_INT >= 31) {
                // Reads the user state for this app's package through the top activity's
                // DomainVerificationManager.
                DomainVerificationUserState domainVerificationUserState = topActivity.getSystemService(DomainVerificationManager.class).getDomainVerificationUserState(topActivity.getPackageName());
                Map<String, Integer> hostToStateMap = null;
                LinkedHashMap<String, Integer> linkedHashMap = null;
                Map<String, Integer> map = null;
                // Keeps hosts whose state is 2, DomainVerificationUserState.DOMAIN_STATE_VERIFIED.
                // A null user state or null map leaves this copy null.
                if (domainVerificationUserState != null && (hostToStateMap = domainVerificationUserState.getHostToStateMap()) != null) {
                    LinkedHashMap<String, Integer> linkedHashMap2 = new LinkedHashMap<>();
                    for (Map.Entry<String, Integer> entry : hostToStateMap.entrySet()) {
                        Integer state = entry.getValue();
                        boolean z = false;
                        if (state != null && state.intValue() == 2) {
                            z = true;
                        }
                        if (z) {
                            linkedHashMap2.put(entry.getKey(), entry.getValue());
                        }
                    }
                    linkedHashMap = linkedHashMap2;
                }
                // Same filter for state 1, DOMAIN_STATE_SELECTED, meaning the user picked this app
                // for that host.
                if (domainVerificationUserState != null && (map = domainVerificationUserState.getHostToStateMap()) != null) {
                    LinkedHashMap<String, Integer> linkedHashMap3 = new LinkedHashMap<>();
                    for (Map.Entry<String, Integer> entry2 : map.entrySet()) {
                        Integer state2 = entry2.getValue();
                        boolean z2 = false;
                        if (state2 != null && state2.intValue() == 1) {
                            z2 = true;
                        }
                        if (z2) {
                            linkedHashMap3.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    map = linkedHashMap3;
                }
                // Example: the host at state 1 gives an empty verified copy but a selected copy
                // that holds it, so the result is TRUE. A host at state 0, or one absent from the
                // map, gives FALSE.
                return Boolean.valueOf((linkedHashMap != null && linkedHashMap.containsKey("applink.example")) || (map != null && map.containsKey("applink.example")));
            }
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught throwable itself, so this throw never receives a
            // value; it only lets the method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the latest completed fetch kept a flow state with a non-empty client id.
     */
    public final boolean hasPendingFlowState() {
        return this.currentFlowState != null;
    }
    

    /**
     * Replaces the page data with a Success that holds a fresh LoginPageStatus, filled with the
     * current one-tap flow state when there is one.
     */
    private final void showLoginPage() {
        // shouldReportShow is cleared before reporting, so later calls skip the show report.
        if (!this.showReportSuppressed && this.shouldReportShow) {
            this.shouldReportShow = false;
            reportAction("show");
        }
        // The status starts as false with two nulls; only the one-tap share info is filled in
        // here.
        LoginFragment.LoginPageStatus loginPageStatus = new LoginFragment.LoginPageStatus(false, null, null);
        LoginFlowState loginFlowState = this.currentFlowState;
        if (loginFlowState != null) {
            loginPageStatus.setOneTapLoginShareInfo(loginFlowState);
        }
        withState(state -> {
            // Only the page state is replaced and the other fields keep their
            // values.
            setState(pageState -> pageState.copy(new Success<>(loginPageStatus), pageState.getReBackLogoutStateEvent(), pageState.getExceptionEvent(), pageState.getShowAddAppLinkEvent()));
            return Unit.INSTANCE;
        });
    }

    /**
     * A login step took too long: the user, still logged out, is told on the current activity that
     * login is unavailable for now.
     */
    public final void showLogoutAlert(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Built cancelable, carrying only the login-unavailable message.
        new DialogBuilder(activity).setMessage(StringResources.loginUnavailable).setCancelable(true).build().show();
    }

    /**
     * Sets the page data to Loading; fetchLoginStatus checks for that value to drop repeated
     * non-silent fetches.
     */
    public final void showLoadingPage() {
        withState(state -> {
            setState(pageState -> pageState.copy(new Loading<>(), pageState.getReBackLogoutStateEvent(), pageState.getExceptionEvent(), pageState.getShowAddAppLinkEvent()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 2 defaults the flow state to null (login through the fetcher) and bit 4 defaults retry
     * to false, so mask 6 starts a first login through the fetcher.
     */
    public static void login$default(LoginViewModel model, Context context, LoginFlowState loginFlowState, boolean retry, int mask, Object marker) {
        model.login(context, (mask & 2) != 0 ? null : loginFlowState, (mask & 4) != 0 ? false : retry);
    }

    /**
     * Starts a login. With a flow state it logs in straight away with the device secret; without
     * one it launches the fetcher's login flow and continues in createTokenResultCallback. Any
     * shown error is cleared and the loading page is shown first.
     */
    public final void login(@NonNull Context context, @Nullable LoginFlowState loginFlowState, boolean retry) {
        Intrinsics.checkNotNullParameter(context, "context");
        postError(null);
        showLoadingPage();
        // Retries are not reported as clicks, so one user tap is counted once.
        if (!retry) {
            reportAction("click");
        }
        try {
            if (loginFlowState != null) {
                // The start time is taken before the request, so the reported cost covers the
                // whole round trip.
                long startTime = System.currentTimeMillis();
                DebugLogger.debug$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "start login: LoginViewModel -> login() in quick-login mode", 2, null);
                AccountApi2.INSTANCE.loginWithDeviceSecret(loginFlowState.getAppId(), loginFlowState.getClientId(), loginFlowState.getRedirectUri(), null, new RequestCallback<LoginResponse>() {
                    @Override
                    public void onResponse(@NonNull LoginResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        LoginViewModel.this.reportApiCost(System.currentTimeMillis() - startTime, response.statusCode, LoginStep.APP_LOGIN_STEP);
                        // firstTry is the negation of retry; mask 4 leaves the error detail to the
                        // interface default.
                        LoginResultHandler.DefaultImpls.handleLoginResponse$default(LoginViewModel.this, context, response, null, loginFlowState, !retry, 4, null);
                    }
                });
            } else {
                // Only the fetcher path marks the reporter as running; the flow-state path does
                // not.
                setRunning(true);
                DebugLogger.debug$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "start login: LoginViewModel -> login() in normal mode", 2, null);
                OneTapTokenFetcher fetcher = getTokenFetcher(context);
                // If no AppCompatActivity has ever been passed in, there is no fetcher and nothing
                // is launched.
                if (fetcher != null) {
                    fetcher.launchLogin(null, createTokenResultCallback(context), false);
                }
            }
        } catch (Exception e) {
            showLoginPage();
            postError(handleError(null, null, e, "app"));
            DebugLogger.INSTANCE.error("LoginFragment", e, () -> "Login failed, exception is " + e.getMessage() + ",  retry = " + retry);
        }
    }

    /**
     * Builds the callback for the fetcher's login flow. Token results log in with the credentials
     * found or returned, and errors go straight to handleLoginResponse. Each token branch first
     * reports a successful scene callback; the error branch reports a failed one.
     */
    private final Function1<ResponseUtils, Unit> createTokenResultCallback(final Context context) {
        return tokenResult -> {
            Intrinsics.checkNotNullParameter(tokenResult, "tokenResult");
            if (tokenResult instanceof ResponseUtils.SingleTokenResult) {
                LoginCallback.DefaultImpls.sendWithDefaults$default(this, true, null, null, 6, null);
                loginByFlowState(context, ((ResponseUtils.SingleTokenResult) tokenResult).getFlowState());
                DebugLogger.info$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "getFetchTokenResultCallback: has " + ((ResponseUtils.SingleTokenResult) tokenResult).getFlowState() + " account token", 2, null);
            } else if (tokenResult instanceof ResponseUtils.MultiTokenResult) {
                LoginCallback.DefaultImpls.sendWithDefaults$default(this, true, null, null, 6, null);
                // With an empty account list the success is still sent, but no login starts.
                LoginFlowState loginFlowState = (LoginFlowState) CollectionsKt.getOrNull(((ResponseUtils.MultiTokenResult) tokenResult).getFlowStates(), 0);
                if (loginFlowState != null) {
                    loginByFlowState(context, loginFlowState);
                }
                DebugLogger.info$default(DebugLogger.INSTANCE, "LoginFragment", false, () -> "getFetchTokenResultCallback: has " + ((ResponseUtils.MultiTokenResult) tokenResult).getFlowStates().size() + " account token", 2, null);
            } else if (tokenResult instanceof ResponseUtils.RedirectTokenResult) {
                LoginCallback.DefaultImpls.sendWithDefaults$default(this, true, null, null, 6, null);
                ResponseUtils.RedirectTokenResult redirectTokenResult = (ResponseUtils.RedirectTokenResult) tokenResult;
                // A redirect result carries its own token. A flow state is built from its app id,
                // client id and redirect URI, with two empty strings, true and zero for the
                // remaining fields, and passed to the response handler.
                final LoginFlowState loginFlowState2 = new LoginFlowState(redirectTokenResult.getAppId(), redirectTokenResult.getClientId(), redirectTokenResult.getRedirectUri(), "", "", true, 0L);
                final long startTime = System.currentTimeMillis();
                AccountApi2.INSTANCE.loginByToken(redirectTokenResult.getAppId(), redirectTokenResult.getClientId(), redirectTokenResult.getRedirectUri(), redirectTokenResult.getToken(), null, new RequestCallback<LoginResponse>() {
                    @Override
                    public void onResponse(@NonNull LoginResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Timed as the web login step, unlike the device-secret paths, which use
                        // the app login step.
                        LoginViewModel.this.reportApiCost(System.currentTimeMillis() - startTime, response.statusCode, LoginStep.WEB_LOGIN_STEP);
                        // firstTry is always true on this path.
                        LoginResultHandler.DefaultImpls.handleLoginResponse$default(LoginViewModel.this, context, response, null, loginFlowState2, true, 4, null);
                    }
                });
            } else if (tokenResult instanceof ResponseUtils.ErrorDetail) {
                ResponseUtils.ErrorDetail errorDetail = (ResponseUtils.ErrorDetail) tokenResult;
                sendLoginSceneCallbackMonitor(false, errorDetail.getErrorCode(), errorDetail.getErrorMessage());
                // Mask 24 hands the flow state and the first-try flag to the interface defaults
                // instead of the null and false passed here.
                LoginResultHandler.DefaultImpls.handleLoginResponse$default(this, context, null, errorDetail, null, false, 24, null);
                SnailLogger.errorDefault(SnailLogger.instance, "LoginFragment", false, () -> "Getting token fails with error type = " + ((ResponseUtils.ErrorDetail) tokenResult).getErrorType(), 2, null);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Logs in with the device secret for the given flow state, times it as the app login step and
     * treats the response as a first try.
     */
    private final void loginByFlowState(Context context, final LoginFlowState loginFlowState) {
        final long startTime = System.currentTimeMillis();
        AccountApi2.INSTANCE.loginWithDeviceSecret(loginFlowState.getAppId(), loginFlowState.getClientId(), loginFlowState.getRedirectUri(), null, new RequestCallback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull LoginResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                LoginViewModel.this.reportApiCost(System.currentTimeMillis() - startTime, response.statusCode, LoginStep.APP_LOGIN_STEP);
                LoginResultHandler.DefaultImpls.handleLoginResponse$default(LoginViewModel.this, context, response, null, loginFlowState, true, 4, null);
            }
        });
    }

    /**
     * Looks up device info for this app key; fetchLoginStatus uses its absence, together with an
     * unverified domain, to raise the add-app-link event.
     */
    private final boolean hasDeviceInfo() {
        return DeviceInfoHelper.INSTANCE.getDeviceInfo(App.instance().getAppKey()) != null;
    }

    /**
     * This method and the ones after it forward their arguments unchanged to one of the four
     * delegates.
     */
    public void postError(@Nullable Throwable error) {
        this.errorHandler.postError(error);
    }

    @Nullable
    public Object runWithTimeoutCheck(@Nullable LoginStep loginStep, @Nullable Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, @Nullable Continuation<? super Unit> continuation) {
        return this.timeoutDetector.runWithTimeoutCheck(loginStep, block, continuation);
    }

    @Override
    public void reBackToLogoutState(@NonNull Context context, @Nullable Throwable error) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.responseDelegate.reBackToLogoutState(context, error);
    }

    @Nullable
    public ApiException handleError(@Nullable LoginResponse loginResponse, @Nullable ResponseUtils.ErrorDetail errorDetail, @Nullable Throwable error, @NonNull String errorSource) {
        Intrinsics.checkNotNullParameter(errorSource, "errorSource");
        return this.errorHandler.handleError(loginResponse, errorDetail, error, errorSource);
    }

    public boolean isRunning() {
        return this.reporter.isRunning();
    }

    public void onPageLeave() {
        this.reporter.onPageLeave();
    }

    public void onPageEnter() {
        this.reporter.onPageEnter();
    }

    @Override
    public void sendLoginSceneCallbackMonitor(boolean success, @Nullable Integer errorCode, @Nullable String errorMessage) {
        this.reporter.sendLoginSceneCallbackMonitor(success, errorCode, errorMessage);
    }

    /**
     * Called from the constructor; it and the three setters below link each delegate to this view
     * model.
     */
    public void setErrorHandlerViewModel(@NonNull LoginViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.errorHandler.setErrorHandlerViewModel(vm);
    }

    public void setReporterViewModel(@NonNull LoginViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.reporter.setReporterViewModel(vm);
    }

    public void setResponseDelegateViewModel(@NonNull LoginViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.responseDelegate.setResponseDelegateViewModel(vm);
    }

    public void setTimeoutDetectorViewModel(@NonNull LoginViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.timeoutDetector.setTimeoutDetectorViewModel(vm);
    }

    public void reportApiCost(long cost, int statusCode, @NonNull LoginStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        this.reporter.reportApiCost(cost, statusCode, step);
    }

    public void reportInvalidApplink(boolean invalid) {
        this.reporter.reportInvalidApplink(invalid);
    }

    public void reportLoginFailure(int errorCode, @Nullable String errorMessage, @NonNull String errorSource) {
        Intrinsics.checkNotNullParameter(errorSource, "errorSource");
        this.reporter.reportLoginFailure(errorCode, errorMessage, errorSource);
    }

    public void reportAction(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.reporter.reportAction(actionType);
    }

    public void reportCommonError(@NonNull String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.reporter.reportCommonError(errorMessage);
    }

    public void reportLoginSuccess() {
        this.reporter.reportLoginSuccess();
    }

    public void setRunning(boolean running) {
        this.reporter.setRunning(running);
    }

    @Override
    public void handleLoginResponse(@NonNull Context context, @Nullable LoginResponse loginResponse, @Nullable ResponseUtils.ErrorDetail errorDetail, @Nullable LoginFlowState loginFlowState, boolean firstTry) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.responseDelegate.handleLoginResponse(context, loginResponse, errorDetail, loginFlowState, firstTry);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
