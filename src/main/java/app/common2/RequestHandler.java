/*
 * Contract for sending Request2-wrapped requests, plain or streaming, with a Listener receiving
 * the Response. It also covers readiness, retry count and a callback hook.
 */
package app.common2;

import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.Response;

import im.callback.Listener;

import request.Request2;
import request.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

public interface RequestHandler {
    boolean isReady();
    void sendRequest(Request2<Request> request2, Listener<Response> listener);
    void sendStreamRequest(Request2<Request> request2, Listener<Response> listener);
    int getRetryCount();
    void setCallback(RequestCallback callback);


    /**
     * Defaults: setCallback only rejects null and stores nothing, getRetryCount gives 0, and
     * isReady gives false.
     */
    public static final class RequestHandlerDefaults {
        public static final void setCallback(RequestHandler instance, RequestCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
        }

        public static final int getRetryCount(RequestHandler instance) {
            return 0;
        }

        public static final boolean isReady(RequestHandler instance) {
            return false;
        }
    }

}
