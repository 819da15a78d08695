package notice4;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/** For notice tests: the API host made a server here that answers each notice path, and the host given back after. */
public final class NoticeServer {
    private static HttpServer server;
    private static String host;

    private NoticeServer() {
    }

    /** The server answers each path under /tiktok/notice/ with the JSON that answer gives for it. */
    public static void start(Function<String, String> answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tiktok/notice/", exchange -> {
            byte[] body = answer.apply(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        host = System.getProperty("snail.api.host");
        System.setProperty("snail.api.host", "http://localhost:" + server.getAddress().getPort());
        forgetNetworkApi();
    }

    public static void stop() throws Exception {
        server.stop(0);
        if (host == null) {
            System.clearProperty("snail.api.host");
        } else {
            System.setProperty("snail.api.host", host);
        }
        forgetNetworkApi();
    }

    /**
     * The repository makes its network API once, on the app host of that moment, and keeps it for the
     * process; a test that ran before may have made it on another host. Made again here, on the host now.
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
}
