// Stand-in for the ticket-guard SDK's answer to a get-ticket request: its parameters, the server's data and
// the request's log id.
package syviria;

public class ProviderResponseContent<R> {
    private final R responseParam;
    private final String data;
    private final String logId;

    public ProviderResponseContent(R responseParam, String data, String logId) {
        this.responseParam = responseParam;
        this.data = data;
        this.logId = logId;
    }

    public R getResponseParam() {
        return responseParam;
    }

    public String getData() {
        return data;
    }

    public String getLogId() {
        return logId;
    }
}
