/*
 * Builds two requests with CommonRequestUtils.buildCommonRequest for an IMClientImpl whose host is
 * a dynamic proxy. It then checks the token, headers, version code, command and sequence ids that
 * the requests carry. The proxy answers four host methods itself and forwards every other call to
 * a host from TestImHosts. The client logs in with a default IMConfig whose app id is set, before
 * any request is built.
 */
package com.bytedance.im.core.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.RequestBody;

import im.core.client.IMClientImpl;
import im.core.client.IMConfig;
import im.core.client.ImClientHost;
import im.core.client.TestImHosts;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A request the IM use cases send (CommonRequestUtils, built by the first commit's RequestFactory). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestFactoryTest {
    @After
    public void forgetClients() throws Exception {
        // Runs after each test so that clients created through getInstance here do not carry over
        // into later tests.
        TestImHosts.forgetClients();
    }

    @Test
    public void aRequestCarriesTheHostsTokenAndHeadersWithTheCommandsOwnWinningAndANewSequenceId() {
        ImClientHost fallback = TestImHosts.host();
        Map<String, String> common = new HashMap<>();
        common.put("aid", "1");
        common.put("lang", "en");
        ImClientHost host = (ImClientHost) Proxy.newProxyInstance(ImClientHost.class.getClassLoader(), new Class<?>[]{ImClientHost.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                // The request's token is taken from this method's answer, as the first assertion
                // checks.
                case "getLocale": return "token-1";
                case "getCommonParams": return common;
                // Extra params share the lang key with the common params; the expected headers
                // have fr, so the extra value wins while aid from the common params is kept.
                case "getExtraParams": return Map.of("lang", "fr");
                case "getHostBusinessId": return BusinessID.SNAIL_IM;
                // args is null for methods without parameters, and Method.invoke treats a null
                // array as no arguments.
                default: return method.invoke(fallback, args);
            }
        });
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, host, null);
        IMConfig config = IMConfig.createDefault();
        // version_code is expected as the string form of this app id: 1233 gives "1233".
        config.appId = 1233;
        client.login(config, null);

        Request first = CommonRequestUtils.buildCommonRequest(client, 0, 2000, new RequestBody.Builder().build());
        Request second = CommonRequestUtils.buildCommonRequest(client, 0, 2000, new RequestBody.Builder().build());

        assertEquals("token-1", first.token);
        assertEquals(Map.of("aid", "1", "lang", "fr"), first.headers);
        assertEquals("1233", first.version_code);
        assertEquals(Integer.valueOf(2000), first.cmd);
        // Two builds with identical arguments must still get different sequence ids.
        assertNotEquals(first.sequence_id, second.sequence_id);
        // The common map handed out by the host is unchanged afterwards, so merging the extras
        // into the headers must not write into it.
        assertEquals(Map.of("aid", "1", "lang", "en"), common);
    }
}
