// Stand-in for the ticket-guard SDK's ticket-using request parameters (the request's path).
package syviria;

public class ConsumerRequestParam {
    private final String path;

    public ConsumerRequestParam(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
