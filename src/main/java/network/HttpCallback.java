package network;

/**
 * Receives the outcome of a request the host sent for the IM client (ImClientHost.sendRequest): the
 * response with its log id, message and status code, or the failure with the same.
 */
public interface HttpCallback {
    void onSuccess(HttpResponse response, String logId, String message, int statusCode);

    void onFailure(Exception exception, String logId, String message, int code);
}
