/*
 * Exercises RedirectInterceptor on a passport login POST, driven by two JSON strings in the
 * ab_test_values Keva repo. One is a config that enables the redirect, the other an info holding
 * the redirect URL and device info. Each test builds a chain whose proceed records the outgoing
 * request and answers 200 OK. A null recorded request therefore means the interceptor answered
 * without going onward. Both settings are erased before each test, so no values carry between
 * tests.
 */
package app.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.bytedance.keva.Keva;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rpc.Response2;
import client.Header;
import client.RawResponse;
import client.Request2;
import intercept.Interceptor;
import mime.ByteArrayBody;

@RunWith(RobolectricTestRunner.class)
public class RedirectInterceptorTest {
    private Request2 sent;

    @Before
    public void clearSettings() {
        Keva.getRepo("ab_test_values").erase("passport_redirect_config");
        Keva.getRepo("ab_test_values").erase("passport_redirect_info");
    }

    /**
     * The request URL carries the path and the aid query that a redirected URL must keep. sent is
     * reset to null so a test can tell whether proceed was reached.
     */
    private Response2<?> send(String body) throws Exception {
        final Request2 request = new Request2("POST", "https://api.example.com/passport/user/login/?aid=1",
                Collections.singletonList(new Header("a", "b")), new ByteArrayBody(body.getBytes()));
        sent = null;
        return RedirectInterceptor.instance.intercept(new Interceptor.Chain() {
            @Override
            public Request2 request() {
                return request;
            }

            @Override
            public Response2<?> proceed(Request2 r) {
                sent = r;
                // Echoes the forwarded request's URL and headers into the raw response.
                return Response2.success("ok", new RawResponse(r.getUrl(), 200, "OK", r.getHeaders(), null));
            }
        });
    }

    @Test
    public void aPassportRequestGoesToTheRedirectHostWithTheDeviceInfo() throws Exception {
        Keva settings = Keva.getRepo("ab_test_values");
        settings.storeString("passport_redirect_config", "{\"disabled\":false}");
        settings.storeString("passport_redirect_info",
                "{\"redirect_url\":\"https://redirect.example.com\",\"device_redirect_info\":\"dev1\"}");

        // The body is form encoded, and this one logs in by email rather than by username.
        send("email=someone%40example.com&password=x");

        Uri url = Uri.parse(sent.getUrl());
        assertEquals("redirect.example.com", url.getHost());
        assertEquals("/passport/user/login/", url.getPath());
        assertEquals("1", url.getQueryParameter("aid"));
        assertEquals("dev1", url.getQueryParameter("device_redirect_info"));
        // Besides the new host, the forwarded request keeps its path and aid and gains
        // device_redirect_info from the stored info as a query parameter. It also carries an
        // x-tt-bypass-dp header set to 1.
        assertEquals("1", sent.getFirstHeader("x-tt-bypass-dp").getValue());
    }

    @Test
    public void withNoRedirectUrlAUsernameLoginIsAnsweredLocally() throws Exception {
        Keva.getRepo("ab_test_values").storeString("passport_redirect_config", "{\"disabled\":false}");

        Response2<?> response = send("username=someone&password=x");

        // The redirect is enabled but no info is stored, so a username login never reaches
        // proceed. The local answer has HTTP code 200, yet isSuccessful is false.
        assertNull(sent);
        assertEquals(200, response.code());
        assertFalse(response.isSuccessful());
    }

    @Test
    public void withoutSettingsRequestsPassUntouched() throws Exception {
        send("username=someone&password=x");

        // With no config stored, the URL is forwarded unchanged.
        assertEquals("https://api.example.com/passport/user/login/?aid=1", sent.getUrl());
    }
}
