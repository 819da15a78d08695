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
        }
    }
}
