// Stand-in for the APM SDK's monitor configuration (the second form, with the report header,
// device-info callback and event listener) and its builder.
package d8;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public final class c_2 {
    final boolean switchB;
    final boolean switchC;
    final boolean switchD;
    final boolean switchM;
    final boolean switchN;
    final long periodMillis;
    final Executor executor;
    final String[] hosts;
    final JSONObject header;
    final f8.b_2 deviceInfo;
    final a_2 eventListener;

    c_2(b_2 builder) {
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

    public static b_2 a() {
        return new b_2();
    }

    /** What hears each monitor event: its category, name and data. */
    public interface a_2 {
        void a(String category, String eventName, JSONObject params);
    }

    public static final class b_2 {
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
        f8.b_2 deviceInfo;
        a_2 eventListener;

        public b_2 b(boolean on) {
            switchB = on;
            return this;
        }

        public b_2 c(boolean on) {
            switchC = on;
            return this;
        }

        public b_2 d(boolean on) {
            switchD = on;
            return this;
        }

        public b_2 m(boolean on) {
            switchM = on;
            return this;
        }

        public b_2 n(boolean on) {
            switchN = on;
            return this;
        }

        public b_2 e(long millis) {
            periodMillis = millis;
            return this;
        }

        public b_2 k(Executor workerExecutor) {
            executor = workerExecutor;
            return this;
        }

        public b_2 g(String host) {
            hostG = host;
            return this;
        }

        public b_2 h(String host) {
            hostH = host;
            return this;
        }

        public b_2 j(String host) {
            hostJ = host;
            return this;
        }

        public b_2 l(JSONObject reportHeader) {
            header = reportHeader;
            return this;
        }

        public b_2 i(f8.b_2 info) {
            deviceInfo = info;
            return this;
        }

        public b_2 a(a_2 listener) {
            eventListener = listener;
            return this;
        }

        public c_2 f() {
            return new c_2(this);
        }
    }
}
