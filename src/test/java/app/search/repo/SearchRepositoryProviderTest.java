/*
 * Checks the query that a SearchRepository sends for a user search, and the version it puts on the
 * answer. The repository is obtained through the holder for SearchRepositoryProvider. A local HTTP
 * server on a free loopback port answers the search path with a JSON body of status_code 0 and
 * records each request's query string. The snail.api.host system property points at that server
 * for the test and is restored afterwards. Each test runs the suspending search under runBlocking
 * and compares the recorded queries.
 */
package app.search.repo;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import model.SearchUserResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repokit.RepoHolder;
import repokit.RepositoryKt;
import searchrepo.SearchRepository;

@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryProviderTest {
    private final List<String> queries = new ArrayList<>();
    private HttpServer server;
    private String host;

    /** The app's API host is a server here that answers the user search with an empty result. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, read back through getAddress when the host property
        // is set. A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tiktok/v1/snail/search/user", exchange -> {
            // The handler runs on server threads, hence the lock on the list it appends to.
            synchronized (queries) {
                queries.add(exchange.getRequestURI().getQuery());
            }
            byte[] body = "{\"status_code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent; the try closes the response stream, which ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The previous value is kept so stopServer can put it back, or clear the property if there
        // was none.
        host = System.getProperty("snail.api.host");
        System.setProperty("snail.api.host", "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        if (host == null) {
            System.clearProperty("snail.api.host");
        } else {
            System.setProperty("snail.api.host", host);
        }
    }

    /** As the search page's ViewModel does: the repository by its provider, a search for the first page with the request's version. */
    @Test
    public void theSearchAsksTheFirstPageAndAnswersWithTheRequestVersion() throws Exception {
        RepoHolder<SearchRepository> holder =
                RepositoryKt.repository(JvmClassMappingKt.getKotlinClass(SearchRepositoryProvider.class)).getValue();

        // search takes the keyword, the request version and the cursor. From Java the suspend
        // function is called by passing the continuation that runBlocking supplies.
        SearchUserResponse response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> holder.get().search("al", 7, 0L, continuation));

        // The server's body has no version, so 7 here shows the repository copies the request's
        // version onto the answer.
        assertEquals(7, response.getVersion());
        // The page size is 100, and cursor 0 asks for the first page.
        assertEquals(List.of("keyword=al&cursor=0&count=100"), queries);
    }

    /** As the page's load-more does: the next page is asked from the cursor the last answer gave. */
    @Test
    public void aLoadMoreAsksFromItsCursor() throws Exception {
        RepoHolder<SearchRepository> holder =
                RepositoryKt.repository(JvmClassMappingKt.getKotlinClass(SearchRepositoryProvider.class)).getValue();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> holder.get().search("al", 7, 100L, continuation));

        // The cursor 100 is passed through unchanged as the query's cursor.
        assertEquals(List.of("keyword=al&cursor=100&count=100"), queries);
    }
}
