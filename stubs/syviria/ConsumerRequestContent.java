// Stand-in for the ticket-guard SDK's ticket-using request content: its parameters, the kind of signature
// it carried and the local error met while signing (null when none).
package syviria;

public class ConsumerRequestContent<P> {
    private final P requestParam;
    private final String signType;
    private final String localError;

    public ConsumerRequestContent(P requestParam, String signType, String localError) {
        this.requestParam = requestParam;
        this.signType = signType;
        this.localError = localError;
    }

    public P getRequestParam() {
        return requestParam;
    }

    public String getSignType() {
        return signType;
    }

    public String getLocalError() {
        return localError;
    }
}
