/*
 * Runs a one-tap login handoff and returns its outcome to the caller as an activity result.
 * onCreate chooses either an installed auth app or a web flow. For an app, it launches that app's
 * handler activity. For web, it first asks the account API for a ticket, nonce and state, then
 * opens a Custom Tab. The answer comes back through onNewIntent, which checks the returned data
 * and finishes with RESULT_OK or RESULT_CANCELED. A later resume with no new intent counts as user
 * cancellation. Each outcome is also reported through sendAuthEvent, which reads the authAppName
 * and appVersion fields set in onCreate.
 */
package com.bytedance.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import app.compat.CompatHelper;
import app.onetap.token.ErrorType;
import app.onetap.token.PrepareCallback;
import account2.AccountApi2;
import device.DeviceInfoHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import passportmonitor.PassportEventReporter;
import weblogin.PrepareWebLoginResponse;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneTapLoginActivity extends Activity {

    /**
     * Either an auth app package name or "web". It is used as the key into getAuthAppIds and as
     * the target package of the explicit intent.
     */
    private String authAppName;
    private boolean webLogin;
    private String appId = "";
    private String appVersion;
    /**
     * Filled by a successful prepare call and empty until then. A web result in onNewIntent
     * succeeds only if this is non-empty.
     */
    private String ticket = "";
    /**
     * The first onResume follows onCreate directly. Skipping it means only a later resume, after
     * returning from the auth app or browser, counts as a cancel.
     */
    private boolean firstResume = true;
    private static final String TAG = "OneTapLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The loading view is shown by default; passing false leaves the activity without a
        // content view.
        if (getIntent().getBooleanExtra("show_loading", true)) {
            setContentView(createLoadingView());
        }
        boolean openLoginScreen = getIntent().getBooleanExtra("open_login_screen", false);
        boolean webLoginOnly = getIntent().getBooleanExtra("web_login_only", false);

        authAppName = DeviceInfoHelper.INSTANCE.getAuthAppName(this);
        if (authAppName == null) {
            // Fall back to web login when no auth app is found
            authAppName = "web";
        }
        // Get the version name of the app to be used for authentication.
        appVersion = DeviceInfoHelper.INSTANCE.getAppVersion(this, authAppName);

        // webLoginOnly takes priority. Otherwise, open_login_screen forces web when the detected
        // app cannot log in directly.
        if (webLoginOnly) {
            authAppName = "web";
        } else if (openLoginScreen && !DeviceInfoHelper.INSTANCE.supportsDirectLogin(OneTapLoginActivity.this, authAppName)) {
            // The auth app cannot handle a direct login, so use web login instead
            authAppName = "web";
        }
        webLogin = authAppName.equals("web");

        // A missing app_id becomes "" so the URL query and the Bundle get a non-null value.
        appId = getIntent().getStringExtra("app_id");
        if (appId == null) {
            appId = "";
        }

        // Sent only after authAppName and appVersion are set, because sendAuthEvent reads both.
        sendAuthEvent("account_auth_start", null, null, null, null);

        if (webLogin) {
            String redirectUriExtra = getIntent().getStringExtra("redirect_uri");
            final String redirectUri = redirectUriExtra == null ? "" : redirectUriExtra;
            String clientId = getIntent().getStringExtra("client_id");
            boolean isCustomTabsAvailable = isCustomTabsAvailable(OneTapLoginActivity.this);
            // With no Custom Tabs provider, the activity fails at once with NO_BROWSER_ERROR and
            // the account API is not called.
            if (isCustomTabsAvailable) {
                AccountApi2.INSTANCE.fetchUserInfo(new PrepareCallback<PrepareWebLoginResponse>() {
                    @Override
                    public void onSuccess(PrepareWebLoginResponse result) {
                        String resultTicket = result.getTicket();
                        // Kept on the activity because the ticket is returned to the caller only
                        // later, when onNewIntent sees a successful redirect.
                        ticket = resultTicket == null ? "" : resultTicket;
                        // Every query value is passed through Uri.encode, and a missing client_id
                        // is sent as empty.
                        String urlString = "https://www.onetap.example/ucenter_web/onetap_auth" +
                                "?nonce=" + Uri.encode(result.getNonce()) +
                                "&state=" + Uri.encode(result.getState()) +
                                "&client_id=" + Uri.encode(clientId == null ? "" : clientId) +
                                "&redirect_uri=" + Uri.encode(redirectUri) +
                                "&standalone_aid=" + Uri.encode(appId);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        try {
                            // Any exception while launching the tab is reported as a
                            // missing-browser failure, which finishes the activity.
                            customTabsIntent.launchUrl(OneTapLoginActivity.this, Uri.parse(urlString));
                        } catch (Exception ignored) {
                            showNoBrowserError();
                        }
                    }

                    @Override
                    public void onFailure(PrepareWebLoginResponse result, int errorCodeNoNetwork) {
                        sendAuthEvent("account_auth_failure", null, null, ErrorType.INTERNAL_ERROR, result.errorMsg);
                        // The API's error code is passed through; finishWithError keeps it unless
                        // it is -1.
                        finishWithError(ErrorType.INTERNAL_ERROR, errorCodeNoNetwork, result.errorMsg, null);
                    }
                });
            } else {
                showNoBrowserError();
            }
        } else {
            final Intent authIntent = new Intent();
            authIntent.setAction(Intent.ACTION_VIEW);
            // An explicit component inside the chosen auth app's package, so only that app can
            // receive the request.
            authIntent.setClassName(authAppName, "com.aweme.account.login.OTLIntentHandlerActivity");
            final Bundle params = new Bundle();
            params.putString("redirect_uri", getIntent().getStringExtra("redirect_uri"));
            params.putString("app_id", appId);
            params.putBoolean("open_login_screen", openLoginScreen);
            authIntent.putExtras(params);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29 and above, the identifier takes part in Intent.filterEquals, which
                // keeps this intent distinct from otherwise equal ones.
                authIntent.setIdentifier("one_tap_login_identifier");
            }
            // The auth app's answer is handled in onNewIntent; if the user returns without one,
            // onResume finishes with a cancel.
            CompatHelper.startOneTapLoginActivity(OneTapLoginActivity.this, authIntent);
        }
    }


    private RelativeLayout createLoadingView() {
        RelativeLayout layout = new RelativeLayout(OneTapLoginActivity.this);
        ProgressBar progressBar = new ProgressBar(OneTapLoginActivity.this, null, android.R.attr.progressBarStyle);
        // 60 by 60 raw pixels, not density-independent units.
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(60, 60);
        progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(progressBar, progressBarParams);
        return layout;
    }

    @Override
    protected void onResume() {

        Log.d(TAG, "onResume");
        super.onResume();
        if (firstResume) {
            firstResume = false;
            return;
        }

        // assume that the user cancelled the login if we get back to this activity without receiving another intent
        sendAuthEvent("account_auth_failure", null, null, ErrorType.USER_CANCEL, null);

        final Intent intent = new Intent();
        intent.putExtra("auth_app_id", DeviceInfoHelper.INSTANCE.getAuthAppIds().get(authAppName));
        // The version extra is added only for apps in the version-reporting set.
        if (DeviceInfoHelper.INSTANCE.getVersionReportingApps().contains(authAppName)) {
            intent.putExtra("auth_app_version", DeviceInfoHelper.INSTANCE.getAppVersion(OneTapLoginActivity.this, authAppName));
        }
        // -1 makes finishWithError use USER_CANCEL's own error code.
        finishWithError(ErrorType.USER_CANCEL, -1, null, intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        final Intent resultIntent = new Intent();
        resultIntent.putExtra("is_web_login", webLogin);
        resultIntent.putExtra("auth_app_id", DeviceInfoHelper.INSTANCE.getAuthAppIds().get(authAppName));
        if (webLogin) {
            Uri uri = intent.getData();
            // A missing URI or query parameter becomes "", so the emptiness check below covers
            // both cases.
            String idToken = uri == null ? "" : uri.getQueryParameter("id_token");
            if (idToken == null) {
                idToken = "";
            }
            String state = uri == null ? "" : uri.getQueryParameter("state");
            if (state == null) {
                state = "";
            }
            String userId = uri == null ? "" : uri.getQueryParameter("user_id");
            if (userId == null) {
                userId = "";
            }

            // All four values must be non-empty, including the ticket from the prepare call. If
            // any is missing, the result is RESULT_CANCELED with INTERNAL_ERROR, still carrying
            // is_web_login and auth_app_id.
            if (!idToken.isEmpty() && !state.isEmpty() && !ticket.isEmpty() && !userId.isEmpty()) {
                Log.d(TAG, "onNewIntent - web login success");
                resultIntent.putExtra("id_token", idToken);
                resultIntent.putExtra("state", state);
                resultIntent.putExtra("ticket", ticket);
                resultIntent.putExtra("user_id", userId);
                setResult(Activity.RESULT_OK, resultIntent);
                // has_tt_login is reported as 0 for web logins.
                sendAuthEvent("account_auth_success", null, 0, null, null);
                finish();
            } else {
                sendAuthEvent("account_auth_failure", null,
                        null, ErrorType.INTERNAL_ERROR, null);
                finishWithError(ErrorType.INTERNAL_ERROR, -1, null, resultIntent);
            }
        } else {
            resultIntent.putExtra("auth_app_version", DeviceInfoHelper.INSTANCE.getAppVersion(OneTapLoginActivity.this, authAppName));
            final boolean isSuccess = intent.getBooleanExtra("is_success", false);
            // Converted to 0 or 1 because the event records has_tt_login as a number.
            int hasTtLogin = intent.getBooleanExtra("has_tt_login", false) ? 1 : 0;

            if (isSuccess) {
                Log.d(TAG, "onNewIntent - app login success");
                // is_login defaults to true, so a reply without it is reported as "login".
                sendAuthEvent("account_auth_success",
                        intent.getBooleanExtra("is_login", true) ? "login" : "signup",
                        hasTtLogin, null, null);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            } else {
                sendAuthEvent("account_auth_failure",
                        null, hasTtLogin, ErrorType.USER_CANCEL, null);
                finishWithError(ErrorType.USER_CANCEL, -1, null, resultIntent);
            }
        }
    }

    private void showNoBrowserError() {
        sendAuthEvent("account_auth_failure", null,
                null, ErrorType.NO_BROWSER_ERROR, "Please properly configure your web browser");
        finishWithError(ErrorType.NO_BROWSER_ERROR, -1, "Please properly configure your web browser", null);
    }

    /**
     * An errorCode of -1 means use the type's own code: USER_CANCEL with -1 sends
     * USER_CANCEL.getErrorCode(). If an intent is given, it is reused, so extras already added by
     * the caller stay in the result.
     */
    private void finishWithError(ErrorType errorType, int errorCode, String errorMsg, Intent intent) {

        Log.d(TAG, "finishWithError " + errorType);

        final Intent authIntent = intent != null ? intent : new Intent();
        authIntent.putExtra("error_type", errorType);
        authIntent.putExtra("error_code", errorCode == -1 ? errorType.getErrorCode() : errorCode);
        authIntent.putExtra("error_msg", errorMsg);
        setResult(Activity.RESULT_CANCELED, authIntent);
        finish();
    }

    /**
     * A null argument leaves its key out. The error message is added only when an errorType is
     * given. has_install_tt is 1 exactly when appVersion is non-null.
     */
    private void sendAuthEvent(String eventName, String loginPanelType, Integer hasTtLogin, ErrorType errorType, String errorMsg) {

        final JSONObject params = new JSONObject();
        try {
            if (loginPanelType != null) {
                params.put("login_panel_type", loginPanelType);
            }
            params.put("auth_app_id", DeviceInfoHelper.INSTANCE.getAuthAppIds().get(authAppName));
            params.put("version_id", appVersion);
            params.put("has_install_tt", appVersion == null ? 0 : 1);
            if (hasTtLogin != null) {
                params.put("has_tt_login", hasTtLogin.intValue());
            }
            if (errorType != null) {
                params.put("error_code", errorType.getErrorCode());
                params.put("error_msg", errorMsg);
            }

            // Caller-supplied values are written last and as strings, so a key matching one built
            // above replaces it. A null value removes that key from the JSON object.
            Bundle bundle = CompatHelper.getSafeBundleExtra(getIntent(), "extra_et_params");
            if (bundle != null) {
                Set<String> keys = bundle.keySet();

                for (String key : keys) {
                    Object value = bundle.get(key);
                    params.put(key, value == null ? null : value.toString());
                }
            }

            Log.d(TAG, "Sending event " + eventName + " with param: " + params);
            PassportEventReporter.sendEvent(eventName, params);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Both checks must pass: some service answers the Custom Tabs action, and some activity
     * handles a plain https VIEW intent.
     */
    private boolean isCustomTabsAvailable(Context context) {

        final Intent genericBrowsableIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.onetap.example"));
        final Intent customTabsServiceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentServices(customTabsServiceIntent, 0);
        return !(resolveInfoList.isEmpty()) && genericBrowsableIntent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Runs the super onStop, then dispatches onPreDraw on the decor view when the optimizer has a context
     */
    public static void stopWithPreDraw(OneTapLoginActivity thisActivity) {
        // Activity.onStop runs first, through callSuperOnStop, because a static method cannot call
        // super. Any Throwable from the pre-draw dispatch is swallowed.
        thisActivity.callSuperOnStop();
        final Context context = EnterTransitionCrashOptimizer.getContext();
        if (context != null) {
            try {
                thisActivity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    protected void onStop() {

        // All stop handling goes through the static helper, which still runs Activity.onStop.
        stopWithPreDraw(this);
    }

    /**
     * Public bridge that lets the static helper reach Activity.onStop.
     */
    public void callSuperOnStop() {

        super.onStop();
    }

    /**
     * Has no members beyond its constructors; its one instance is created in the static field
     * below.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
