// Stand-in for the network-monitor SDK's configuration and its builder: the context, the executor
// its checks run on, the app's callback, and two periods the app sets (30 s and 5 s).
package k20;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class NetworkMonitorConfig {
    final Context context;
    final Executor executor;
    final NetworkMonitorCallback callback;
    final long firstPeriodMillis;
    final long secondPeriodMillis;

    NetworkMonitorConfig(Builder builder) {
        context = builder.context;
        executor = builder.executor;
        callback = builder.callback;
        firstPeriodMillis = builder.firstPeriodMillis;
        secondPeriodMillis = builder.secondPeriodMillis;
    }

    public static final class Builder {
        final Context context;
        Executor executor;
        NetworkMonitorCallback callback;
        long firstPeriodMillis;
        long secondPeriodMillis;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder d(Executor executor) {
            this.executor = executor;
            return this;
        }

        public Builder f(NetworkMonitorCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder c(long period, TimeUnit unit) {
            firstPeriodMillis = unit.toMillis(period);
            return this;
        }

        public Builder g(long period, TimeUnit unit) {
            secondPeriodMillis = unit.toMillis(period);
            return this;
        }

        public NetworkMonitorConfig build() {
            return new NetworkMonitorConfig(this);
        }
    }
}
