// Stand-in for the APM SDK's local-test checks (the app turns four of them on, with a 10 s
// threshold), with their builder.
package m8;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2 {
    final Set<String> checks;
    final long thresholdMillis;

    d_2(a_2 builder) {
        checks = builder.checks;
        thresholdMillis = builder.thresholdMillis;
    }

    public static final class a_2 {
        final Set<String> checks = new LinkedHashSet<>();
        long thresholdMillis;

        public a_2 b() {
            checks.add("b");
            return this;
        }

        public a_2 c() {
            checks.add("c");
            return this;
        }

        public a_2 d() {
            checks.add("d");
            return this;
        }

        public a_2 e() {
            checks.add("e");
            return this;
        }

        public a_2 f(long millis) {
            thresholdMillis = millis;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
