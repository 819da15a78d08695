/*
 * Turns the network Listener's results for one request back into the SDK's HttpCallback. A
 * response item becomes a success, and a status becomes a failure with a non-zero code, an
 * Exception and a reason string. ImSdkBridge.sendRequest creates one per request and keeps the
 * built request only for the failure log.
 */
package app.im.logging;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.Response;

import im.callback.Listener;

import imdeps.ImDependencies;

import network.HttpCallback;
import network.HttpResponse;

import request.Request2;

public final class HttpResponseCallback implements Listener<Response> {

    final HttpCallback callback;

    final Request2<Request> httpRequest;

    HttpResponseCallback(
            HttpCallback callback, Request2<Request> httpRequest) {
        this.callback = callback;
        this.httpRequest = httpRequest;
    }

    @Override
    public void onItem(Response data) {
        // Every delivered item is reported as HTTP 200 with the response object as its body, and
        // no status from the network layer is checked here.
        callback.onSuccess(new HttpResponse.Builder().setStatusCode(200).setBody(data).build(), "", "success", 200);
    }

    @Override
    public void onStatus(
            IMError status) {
        ImDependencies.INSTANCE.getLogger().logInfo(
                "SDKBridge", "sendHttp failed: " + httpRequest.getUrl() + ", " + status);
        // A missing status and a code of 0 both become -1000, so the failure callback never
        // receives the success-looking 0.
        int code = status != null ? status.getCode() : -1000;
        if (code == 0) {
            code = -1000;
        }
        Throwable cause = status != null ? status.getThrowable() : null;
        // For example, an Error("oom") is not an Exception, so below it becomes new
        // Exception("oom", error).
        Exception exception = cause instanceof Exception ? (Exception) cause : null;
        if (exception == null) {
            // Wrap a non-Exception throwable, or create one when none was reported
            String message = null;
            if (status != null && status.getThrowable() != null) {
                message = status.getThrowable().getMessage();
            }
            if (message == null) {
                message = "empty_throwable";
            }
            Throwable wrapped = status != null ? status.getThrowable() : null;
            exception = new Exception(message, wrapped);
        }
        var c = status != null ? status.getReason() : null;
        this.callback.onFailure(exception, "", c != null ? c : "net_rentarex_failed_bridge", code);
    }
}
