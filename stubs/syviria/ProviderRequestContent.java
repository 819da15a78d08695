// Stand-in for the ticket-guard SDK's get-ticket request content: its parameters and when it was sent (ms).
package syviria;

public class ProviderRequestContent<P> {
    private final P requestParam;
    private final Long requestTime;

    public ProviderRequestContent(P requestParam, Long requestTime) {
        this.requestParam = requestParam;
        this.requestTime = requestTime;
    }

    public P getRequestParam() {
        return requestParam;
    }

    public Long getRequestTime() {
        return requestTime;
    }
}
