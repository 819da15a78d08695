// Stand-in for the passport SDK's request base: execute() sends the request to the passport server
// (here signin.PassportServer, the local stand-in), lets the subclass read the answer, keeps the
// session of a login in the account client, reports the event and hands the response to the
// callback on the main thread.
package account2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import accountapi.AccountClient;
import accountdata.AccountInfo;
import app.user.LoginResponses;
import passportbase.RequestCallback;
import passportnetwork.PassportRawResponse;
import passportnetwork.PassportRequest;
import passportuser.PassportUserInfo;
import signin.PassportServer;

public abstract class PassportBaseRequest<T extends AccountInfo> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final PassportRequest request;
    private final RequestCallback<T> callback;
    /** The session the call is made in. */
    protected final Session shareService;
    /** The request, as the event reporter gets it. */
    protected final PassportRequest shareService2;

    protected PassportBaseRequest(Context context, PassportRequest request, RequestCallback<T> callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        PassportUserInfo user = AccountClient.getInstance(context).getUserInfo();
        this.shareService = new Session(user == null ? "" : user.sessionKey);
        this.shareService2 = request;
    }

    protected abstract T buildResponse(boolean success, PassportRawResponse rawResponse);

    protected abstract void onStatusError(JSONObject data, JSONObject result);

    protected abstract void onStatusSuccess(JSONObject result, JSONObject data) throws Exception;

    public abstract void onSendEvent(T response);

    public void execute() {
        JSONObject result = PassportServer.getInstance().handle(request, shareService.accountKey);
        PassportRawResponse raw = new PassportRawResponse(request, result);
        boolean success = raw.success;
        if (success) {
            try {
                onStatusSuccess(result, raw.data);
            } catch (Exception e) {
                success = false;
                raw.errorCode = -1;
                raw.errorMsg = String.valueOf(e.getMessage());
            }
        } else {
            onStatusError(raw.data, result);
        }
        T response = buildResponse(success, raw);
        if (success) {
            keepSession(raw.data);
        }
        onSendEvent(response);
        if (callback != null) {
            MAIN.post(() -> callback.onResponse(response));
        }
    }

    /** An answer that opens a session signs its user in; one that ends it signs the user out. */
    private void keepSession(JSONObject data) {
        AccountClient client = AccountClient.getInstance(context);
        if (data.optBoolean("session_ended")) {
            client.onLogout();
        } else if (data.has("session_key")) {
            try {
                client.onLogin(new LoginResponses.Converter().parseWithExtras(data, data));
            } catch (Exception e) {
                client.onLogout();
            }
        }
    }

    public static final class Session {
        public final String accountKey;

        Session(String accountKey) {
            this.accountKey = accountKey;
        }
    }
}
