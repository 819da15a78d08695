/*
 * Lets a process-wide filter veto requests to one fixed path, failing them with an IOException
 * before they go further down the chain.
 */
package app.network3;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Drops TNC domain requests that the sandbox filter rejects
public class SandboxInterceptor implements Interceptor {
    public interface SandboxFilter {
        /**
         * Returns true if request allowed. Returns false if not allowed.
         */
        boolean allowRequest(final String method,
                             final String url,
                             final Map<String, List<String>> headers,
                             final String body);
    }

    /**
     * volatile, so a filter written on one thread is seen by the threads running calls; while it
     * is null, every request passes.
     */
    private static volatile SandboxFilter sandboxFilter = null;

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // The match is exact on the encoded path, which excludes the query: a path of
        // /get_domains/v5/ with any query is checked, while /get_domains/v5 without the trailing
        // slash passes.
        if (sandboxFilter != null && "/get_domains/v5/".equals(request.url().encodedPath())) {
            // The body is never read; the filter gets an empty string in its place.
            final boolean allowed = sandboxFilter.allowRequest(request.method(),
                    request.url().toString(), request.headers().toMultimap(), "");
            if (!allowed) {
                throw new IOException("TNC requsest dropped by sandbox");
            }
        }
        return chain.proceed(request);
    }
}
