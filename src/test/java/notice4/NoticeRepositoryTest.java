package notice4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bytedance.snail.notice.NoticeApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.notice.NoticeCountResponse;

@RunWith(RobolectricTestRunner.class)
public class NoticeRepositoryTest {

    /**
     * The repository makes its network API once, on the app host of that moment, and keeps it for the
     * process; a test that ran before may have made it on another host. Made again here, on this server.
     */
    private static void forgetNetworkApi() throws Exception {
        java.lang.reflect.Field field = NoticeRepository.class.getDeclaredField("networkApi");
        field.setAccessible(true);
        Object lazy = field.get(null);
        java.lang.reflect.Field initializer = lazy.getClass().getDeclaredField("initializer");
        java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
        initializer.setAccessible(true);
        value.setAccessible(true);
        initializer.set(lazy, NetworkApiFactory.INSTANCE);
        value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
    }

    @Test
    public void aCountFetchGivesTheUnreadCountsAndTellsTheListeners() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tiktok/notice/count/v1", exchange -> {
            byte[] body = "{\"status_code\":0,\"notice_count\":[{\"group\":1,\"count\":2},{\"group\":2,\"count\":1}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = System.getProperty("snail.api.host");
        try {
            System.setProperty("snail.api.host", "http://localhost:" + server.getAddress().getPort());
            forgetNetworkApi();
            List<String> changes = new ArrayList<>();
            NoticeApi api = NoticeApi.get();
            api.registerNoticeCountChangeListener((before, after) -> changes.add(before + "->" + after));

            NoticeCountResponse response = NoticeRepository.INSTANCE.fetchNotice(0, null, null);

            assertNotNull(response);
            assertEquals(3, api.getUnreadCount());
            assertEquals("[0->3]", changes.toString());
            api.resetCounts();
            assertEquals(0, api.getUnreadCount());
        } finally {
            server.stop(0);
            if (host == null) {
                System.clearProperty("snail.api.host");
            } else {
                System.setProperty("snail.api.host", host);
            }
            forgetNetworkApi();
        }
    }
}
