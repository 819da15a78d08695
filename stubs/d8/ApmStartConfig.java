// Stand-in for the APM SDK's monitor configuration (the second form, with the report header,
// device-info callback and event listener) and its builder.
package d8;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public final class ApmStartConfig {
    final boolean switchB;
    final boolean switchC;
    final boolean switchD;
    final boolean switchM;
    final boolean switchN;
    final long periodMillis;
    final Executor executor;
    final String[] hosts;
    final JSONObject header;
    final f8.ApmDeviceInfo deviceInfo;
    final EventListener eventListener;

    ApmStartConfig(Builder builder) {
        switchB = builder.switchB;
        switchC = builder.switchC;
        switchD = builder.switchD;
        switchM = builder.switchM;
        switchN = builder.switchN;
        periodMillis = builder.periodMillis;
        executor = builder.executor;
        hosts = new String[] {builder.hostG, builder.hostH, builder.hostJ};
        header = builder.header;
        deviceInfo = builder.deviceInfo;
        eventListener = builder.eventListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** What hears each monitor event: its category, name and data. */
    public interface EventListener {
        void a(String category, String eventName, JSONObject params);
    }

    public static final class Builder {
        boolean switchB;
        boolean switchC;
        boolean switchD;
        boolean switchM;
        boolean switchN;
        long periodMillis;
        Executor executor;
        String hostG;
        String hostH;
        String hostJ;
        JSONObject header;
        f8.ApmDeviceInfo deviceInfo;
        EventListener eventListener;

        public Builder b(boolean on) {
            switchB = on;
            return this;
        }

        public Builder c(boolean on) {
            switchC = on;
            return this;
        }

        public Builder d(boolean on) {
            switchD = on;
            return this;
        }

        public Builder m(boolean on) {
            switchM = on;
            return this;
        }

        public Builder n(boolean on) {
            switchN = on;
            return this;
        }

        public Builder e(long millis) {
            periodMillis = millis;
            return this;
        }

        public Builder k(Executor workerExecutor) {
            executor = workerExecutor;
            return this;
        }

        public Builder g(String host) {
            hostG = host;
            return this;
        }

        public Builder h(String host) {
            hostH = host;
            return this;
        }

        public Builder j(String host) {
            hostJ = host;
            return this;
        }

        public Builder l(JSONObject reportHeader) {
            header = reportHeader;
            return this;
        }

        public Builder i(f8.ApmDeviceInfo info) {
            deviceInfo = info;
            return this;
        }

        public Builder a(EventListener listener) {
            eventListener = listener;
            return this;
        }

        public ApmStartConfig build() {
            return new ApmStartConfig(this);
        }
    }
}
