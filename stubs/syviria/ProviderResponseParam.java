// Stand-in for the ticket-guard SDK's response parameters: the request they answer, the response headers
// and when the response came (ms).
package syviria;

public class ProviderResponseParam<Q, H> {
    private final Q requestContent;
    private final H headers;
    private final Long timing;

    public ProviderResponseParam(Q requestContent, H headers, Long timing) {
        this.requestContent = requestContent;
        this.headers = headers;
        this.timing = timing;
    }

    public Q getRequestContent() {
        return requestContent;
    }

    public H getHeaders() {
        return headers;
    }

    public Long getTiming() {
        return timing;
    }
}
