// Stand-in for the APM SDK's sub-configuration that the app puts into its monitor configuration
// (three switches and one period of 60 s), with its builder.
package d8;

public final class a_2 {
    final boolean switchG;
    final boolean switchH;
    final boolean switchI;
    final long periodMillis;

    a_2(b_3 builder) {
        switchG = builder.switchG;
        switchH = builder.switchH;
        switchI = builder.switchI;
        periodMillis = builder.periodMillis;
    }

    public static b_3 a() {
        return new b_3();
    }

    public static final class b_3 {
        boolean switchG;
        boolean switchH;
        boolean switchI;
        long periodMillis;

        public b_3 g(boolean on) {
            switchG = on;
            return this;
        }

        public b_3 h(boolean on) {
            switchH = on;
            return this;
        }

        public b_3 i(boolean on) {
            switchI = on;
            return this;
        }

        public b_3 j(long millis) {
            periodMillis = millis;
            return this;
        }

        public a_2 f() {
            return new a_2(this);
        }
    }
}
