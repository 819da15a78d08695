// Stand-in for the one-tap login SDK's client: fetchToken asks the provider's app for account
// tokens it keeps on this device (without such an app there are none), and launchLogin runs the
// SDK's OneTapLoginActivity, which signs the user in at the provider (its app, or its web page in
// a browser) and comes back with the token, turned here into a ResponseUtils result.
package app.onetap.token;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.account.OneTapLoginActivity;

import device.DeviceInfoHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OneTapTokenFetcher {
    private static final long DEFAULT_TIMEOUT_MILLIS = 3000L;

    private final AppCompatActivity activity;
    private final String redirectUri;
    private final String clientId;
    private final String appId;
    private final ActivityResultLauncher<Intent> launcher;
    private Function1<? super ResponseUtils, Unit> pendingLogin;

    public OneTapTokenFetcher(AppCompatActivity activity, String redirectUri, String clientId, String appId) {
        this.activity = activity;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
        this.appId = appId;
        this.launcher = activity.getActivityResultRegistry()
                .register("one_tap_login", new ActivityResultContracts.StartActivityForResult(), this::onLoginResult);
    }

    /** fetchToken with the SDK's default wait for the provider's answer. */
    public void fetchToken(Function1<? super ResponseUtils, Unit> callback) {
        fetchToken(DEFAULT_TIMEOUT_MILLIS, callback);
    }

    /** Reports the account tokens kept on this device, or an error when there are none. */
    public void fetchToken(long timeoutMillis, Function1<? super ResponseUtils, Unit> callback) {
        String authApp = DeviceInfoHelper.INSTANCE.getAuthAppName(activity);
        Integer authAppId = authApp == null ? null : DeviceInfoHelper.INSTANCE.getAuthAppIds().get(authApp);
        callback.invoke(new ResponseUtils.ErrorDetail(ErrorType.UNKNOWN_ERROR, ErrorType.UNKNOWN_ERROR.getErrorCode(),
                "no account token on this device", authAppId == null ? null : String.valueOf(authAppId),
                authApp == null ? null : DeviceInfoHelper.INSTANCE.getAppVersion(activity, authApp)));
    }

    /** Opens the login at the provider; callback gets its outcome. */
    public void launchLogin(Bundle eventParams, Function1<? super ResponseUtils, Unit> callback, boolean webLoginOnly) {
        pendingLogin = callback;
        Intent intent = new Intent(activity, OneTapLoginActivity.class)
                .putExtra("app_id", appId)
                .putExtra("client_id", clientId)
                .putExtra("redirect_uri", redirectUri)
                .putExtra("web_login_only", webLoginOnly)
                .putExtra("extra_et_params", eventParams);
        launcher.launch(intent);
    }

    private void onLoginResult(ActivityResult result) {
        Function1<? super ResponseUtils, Unit> callback = pendingLogin;
        pendingLogin = null;
        if (callback == null) {
            return;
        }
        Intent data = result.getData() == null ? new Intent() : result.getData();
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (data.getBooleanExtra("is_web_login", false)) {
                callback.invoke(new ResponseUtils.RedirectTokenResult(data.getStringExtra("user_id"),
                        data.getStringExtra("id_token"), data.getStringExtra("ticket"), data.getStringExtra("state")));
            } else {
                // The provider's app signed the user in: it now keeps the account's token.
                fetchToken(callback);
            }
            return;
        }
        ErrorType type = data.getSerializableExtra("error_type") instanceof ErrorType
                ? (ErrorType) data.getSerializableExtra("error_type") : ErrorType.USER_CANCEL;
        Object authAppId = data.getExtras() == null ? null : data.getExtras().get("auth_app_id");
        callback.invoke(new ResponseUtils.ErrorDetail(type, data.getIntExtra("error_code", type.getErrorCode()),
                data.getStringExtra("error_msg"), authAppId == null ? null : String.valueOf(authAppId),
                data.getStringExtra("auth_app_version")));
    }
}
