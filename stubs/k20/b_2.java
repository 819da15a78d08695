// Stand-in for the network-monitor SDK's configuration and its builder: the context, the executor
// its checks run on, the app's callback, and two periods the app sets (30 s and 5 s).
package k20;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class b_2 {
    final Context context;
    final Executor executor;
    final c_2 callback;
    final long firstPeriodMillis;
    final long secondPeriodMillis;

    b_2(a_2 builder) {
        context = builder.context;
        executor = builder.executor;
        callback = builder.callback;
        firstPeriodMillis = builder.firstPeriodMillis;
        secondPeriodMillis = builder.secondPeriodMillis;
    }

    public static final class a_2 {
        final Context context;
        Executor executor;
        c_2 callback;
        long firstPeriodMillis;
        long secondPeriodMillis;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 d(Executor executor) {
            this.executor = executor;
            return this;
        }

        public a_2 f(c_2 callback) {
            this.callback = callback;
            return this;
        }

        public a_2 c(long period, TimeUnit unit) {
            firstPeriodMillis = unit.toMillis(period);
            return this;
        }

        public a_2 g(long period, TimeUnit unit) {
            secondPeriodMillis = unit.toMillis(period);
            return this;
        }

        public b_2 b() {
            return new b_2(this);
        }
    }
}
