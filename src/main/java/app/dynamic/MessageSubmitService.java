/*
 * Retrofit endpoint that POSTs the map's entries as form-encoded fields to im/message_submit,
 * relative to the client's base URL, as a suspend call.
 */
package app.dynamic;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface MessageSubmitService {
    @POST(value = "im/message_submit")
    @FormUrlEncoded
    public Object submit(@FieldMap Map<String, ? extends Object> map, Continuation<? super MessageSubmitResponse> continuation);
}
