// Stand-in for the account SDK's service API: passport calls by path, answered through a callback.
package accountapi;

import java.util.Map;

import passportbase.RequestCallback;
import passportinfo.AccountInfoCallback;
import passportresponse.ApiResponse;

public interface AccountServiceApi {
    void sendWithCallback(String path, Map params, RequestCallback<ApiResponse> callback);

    void sendWithListener(String path, Map<String, String> params, AccountInfoCallback callback);
}
