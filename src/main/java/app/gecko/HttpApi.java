package app.gecko;

import java.util.Map;

/** The resource loader's HTTP exchange as its cache sees it: the request made and the headers of the answer. */
public final class HttpApi {
    private HttpApi() {
    }

    public static final class Request {
        private final String url;
        private final Map<String, String> headers;

        public Request(String url, Map<String, String> headers) {
            this.url = url;
            this.headers = headers;
        }

        public String getUrl() {
            return url;
        }

        /** The request's headers; may be null. */
        public Map<String, String> getHeaders() {
            return headers;
        }
    }

    public static final class HttpResponse {
        private final Request request;
        private final Map<String, String> responseHeaders;

        public HttpResponse(Request request, Map<String, String> responseHeaders) {
            this.request = request;
            this.responseHeaders = responseHeaders;
        }

        public Request getRequest() {
            return request;
        }

        public Map<String, String> getResponseHeaders() {
            return responseHeaders;
        }
    }
}
