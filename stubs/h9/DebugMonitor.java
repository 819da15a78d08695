// Stand-in for the debug-monitor SDK that local-test builds start (a monitoring host that is not
// rebuilt): it keeps the application and the checks the app turns on.
package h9;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DebugMonitor {
    private static volatile Context context;
    private static volatile Config config;

    private DebugMonitor() {
    }

    public static void init(Context app, Config debugConfig) {
        context = app;
        config = debugConfig;
    }

    public static final class Config {
        final Set<String> checks;

        Config(Builder builder) {
            checks = builder.checks;
        }

        public static final class Builder {
            final Set<String> checks = new LinkedHashSet<>();

            public Builder g() {
                checks.add("g");
                return this;
            }

            public Builder h() {
                checks.add("h");
                return this;
            }

            public Builder i() {
                checks.add("i");
                return this;
            }

            public Builder j() {
                checks.add("j");
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
