// Stand-in for the ticket-guard SDK's answer to a ticket-using request: its parameters, the server's error
// text and the request's log id.
package syviria;

public class ConsumerResponseContent<R, D extends CharSequence> {
    private final R responseParam;
    private final D data;
    private final String logId;

    public ConsumerResponseContent(R responseParam, D data, String logId) {
        this.responseParam = responseParam;
        this.data = data;
        this.logId = logId;
    }

    public R getResponseParam() {
        return responseParam;
    }

    public D getData() {
        return data;
    }

    public String getLogId() {
        return logId;
    }
}
