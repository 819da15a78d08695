// Stand-in for the APM SDK's local-test checks (the app turns four of them on, with a 10 s
// threshold), with their builder.
package m8;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LocalTestChecks {
    final Set<String> checks;
    final long thresholdMillis;

    LocalTestChecks(Builder builder) {
        checks = builder.checks;
        thresholdMillis = builder.thresholdMillis;
    }

    public static final class Builder {
        final Set<String> checks = new LinkedHashSet<>();
        long thresholdMillis;

        public Builder b() {
            checks.add("b");
            return this;
        }

        public Builder c() {
            checks.add("c");
            return this;
        }

        public Builder d() {
            checks.add("d");
            return this;
        }

        public Builder e() {
            checks.add("e");
            return this;
        }

        public Builder f(long millis) {
            thresholdMillis = millis;
            return this;
        }

        public LocalTestChecks build() {
            return new LocalTestChecks(this);
        }
    }
}
