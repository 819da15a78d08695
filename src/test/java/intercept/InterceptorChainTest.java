/*
 * Exercises the Interceptor contract with a hand-written Chain. An interceptor lambda rebuilds the
 * chain's request with an extra header and a new URL, then passes it to proceed. The chain records
 * what it received and answers with a successful Response2. The test reads the rewritten request's
 * URL parts, method, headers and body, and confirms the chain's own request still has one header.
 * It then checks separately that Response2.error reports failure and its status code.
 */
package intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.rpc.Response2;
import client.Header;
import client.RawResponse;
import client.Request2;
import mime.ByteArrayBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptorChainTest {

    @Test
    public void anInterceptorRewritesTheRequestAndTheChainAnswersIt() throws Exception {
        // newBuilder starts from the current request, so the method, the existing header and the
        // body carry over while the header and URL are changed.
        Interceptor addsHeader = chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("x-tt-bypass-dp", "1").url("https://api.example.com/passport/x/").build());
        // A one-element array lets the anonymous Chain store the request it was given, since a
        // local captured by an inner class must be effectively final.
        final Request2[] seen = new Request2[1];
        Interceptor.Chain chain = new Interceptor.Chain() {
            // The starting request is a POST to another host with a single header a: b and a
            // three-byte form body.
            final Request2 original = new Request2("POST", "https://a.example.com/passport/x/",
                    Collections.singletonList(new Header("a", "b")), new ByteArrayBody("k=v".getBytes()));

            @Override
            public Request2 request() {
                return original;
            }

            @Override
            public Response2<?> proceed(Request2 request) {
                seen[0] = request;
                // The RawResponse echoes the incoming URL and headers and has no body. success
                // wraps the string ok as the response body.
                return Response2.success("ok", new RawResponse(request.getUrl(), 200, "OK", request.getHeaders(), null));
            }
        };
        Response2<?> response = addsHeader.intercept(chain);
        assertTrue(response.isSuccessful());
        assertEquals("ok", response.body());
        assertEquals("https://api.example.com/passport/x/", seen[0].getUrl());
        // Host and path are read from the new URL, so they reflect the rewrite rather than the
        // original host.
        assertEquals("api.example.com", seen[0].getHost());
        assertEquals("/passport/x/", seen[0].getPath());
        assertEquals("POST", seen[0].getMethod());
        // Two headers: the copied a: b plus the added bypass header.
        assertEquals(2, seen[0].getHeaders().size());
        // The lookup uses different letter case from the name the header was added with, so
        // getFirstHeader is expected to match names case-insensitively.
        assertEquals("1", seen[0].getFirstHeader("X-TT-BYPASS-DP").getValue());
        // k=v is three bytes, so the body survived the rebuild unchanged in length.
        assertEquals(3, seen[0].getBody().length());
        // the original request is untouched
        assertEquals(1, chain.request().getHeaders().size());

        // Response2.error takes an error body and a raw response. The 500 given to the raw
        // response is what code() returns.
        Response2<Object> error = Response2.error(new ByteArrayBody("{}".getBytes()),
                new RawResponse("u", 500, "err", null, null));
        assertFalse(error.isSuccessful());
        assertEquals(500, error.code());
    }
}
