// Stand-in for the IM SDK's per-request network settings, which request.Request2 carries as its
// extra: the request's timeout.
package netconfig;

public class RequestSettings {
    public long timeout;
}
