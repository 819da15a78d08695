package app.dynamic;

import http.FieldMap;
import http.FormUrlEncoded;
import http.POST;

import java.util.Map;

import coroutines.internal.Continuation;

public interface MessageSubmitService {
    /**
     * The path is relative to the client's base URL. Each map entry is sent as one form field.
     */
    @POST(value = "im/message_submit")
    @FormUrlEncoded
    public Object submit(@FieldMap Map<String, ? extends Object> map, Continuation<? super MessageSubmitResponse> continuation);
}
