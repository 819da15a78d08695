// Stand-in for the debug-monitor SDK that local-test builds start (a monitoring host that is not
// rebuilt): it keeps the application and the checks the app turns on.
package h9;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class b_2 {
    private static volatile Context context;
    private static volatile b_3 config;

    private b_2() {
    }

    public static void h(Context app, b_3 debugConfig) {
        context = app;
        config = debugConfig;
    }

    public static final class b_3 {
        final Set<String> checks;

        b_3(a_2 builder) {
            checks = builder.checks;
        }

        public static final class a_2 {
            final Set<String> checks = new LinkedHashSet<>();

            public a_2 g() {
                checks.add("g");
                return this;
            }

            public a_2 h() {
                checks.add("h");
                return this;
            }

            public a_2 i() {
                checks.add("i");
                return this;
            }

            public a_2 j() {
                checks.add("j");
                return this;
            }

            public b_3 f() {
                return new b_3(this);
            }
        }
    }
}
