package bridge.params;

/**
 * The params of an x.subscribeEvent call: the name of the event the page listens to ("eventName") and
 * when it subscribed ("timestamp", ms; 0 when not sent); a call without a name does not parse.
 */
public final class BridgeParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Companion Companion = new Companion();

    private final String eventName;
    private final long timestamp;

    private BridgeParams(String eventName, long timestamp) {
        this.eventName = eventName;
        this.timestamp = timestamp;
    }

    /** The model with no call's params: what names its params. */
    public BridgeParams() {
        this(null, 0L);
    }

    @Override
    public java.util.List<String> provideParamList() {
        return java.util.Arrays.asList("eventName", "timestamp");
    }

    public String getEventName() {
        return eventName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The params of the call, or null when it names no event. */
        public BridgeParams fromParams(bridge.BridgeParams params) {
            String name = params.getString("eventName");
            if (name == null || name.isEmpty()) {
                return null;
            }
            long timestamp = 0L;
            String sent = params.getString("timestamp");
            if (sent != null) {
                try {
                    timestamp = (long) Double.parseDouble(sent);
                } catch (NumberFormatException e) {
                    timestamp = 0L;
                }
            }
            return new BridgeParams(name, timestamp);
        }
    }
}
