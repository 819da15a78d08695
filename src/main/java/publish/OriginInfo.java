package publish;

/** Where a publish service's answer comes from: the request it answers. */
public final class OriginInfo {
    private final long requestId;

    public OriginInfo(long requestId) {
        this.requestId = requestId;
    }

    public long getRequestId() {
        return requestId;
    }
}
