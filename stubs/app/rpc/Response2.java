// Stand-in for the network library's (TTNet retrofit) typed response: the raw response plus the
// converted body on success, or the raw error body otherwise.
package app.rpc;

import client.Header;
import client.RawResponse;
import java.util.List;
import mime.TypedInput;

public final class Response2<T> {
    private final RawResponse raw;
    private final T body;
    private final TypedInput errorBody;

    private Response2(RawResponse raw, T body, TypedInput errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> Response2<T> success(T body, RawResponse raw) {
        if (raw == null) {
            throw new NullPointerException("raw == null");
        }
        return new Response2<>(raw, body, null);
    }

    public static <T> Response2<T> error(TypedInput body, RawResponse raw) {
        if (raw == null) {
            throw new NullPointerException("raw == null");
        }
        return new Response2<>(raw, null, body);
    }

    public RawResponse raw() {
        return raw;
    }

    public int code() {
        return raw.getStatus();
    }

    public List<Header> headers() {
        return raw.getHeaders();
    }

    /** True for a 2xx status that carried a converted body (or none). */
    public boolean isSuccessful() {
        return errorBody == null && raw.getStatus() >= 200 && raw.getStatus() < 300;
    }

    public T body() {
        return body;
    }

    public TypedInput errorBody() {
        return errorBody;
    }
}
