// Stand-in for the APM SDK's monitor configuration and its builder: the switches the app sets, its
// sub-configuration (d8.a_2) and, in local-test builds, the extra checks (m8.d_2).
package d8;

public final class b_2 {
    final boolean switchH;
    final boolean switchJ;
    final boolean switchL;
    final boolean switchN;
    final a_2 subConfig;
    final m8.d_2 localTestChecks;

    b_2(b_3 builder) {
        switchH = builder.switchH;
        switchJ = builder.switchJ;
        switchL = builder.switchL;
        switchN = builder.switchN;
        subConfig = builder.subConfig;
        localTestChecks = builder.localTestChecks;
    }

    public static b_3 a() {
        return new b_3();
    }

    public static final class b_3 {
        boolean switchH;
        boolean switchJ;
        boolean switchL;
        boolean switchN;
        a_2 subConfig;
        m8.d_2 localTestChecks;

        public b_3 H(boolean on) {
            switchH = on;
            return this;
        }

        public b_3 J(boolean on) {
            switchJ = on;
            return this;
        }

        public b_3 L(boolean on) {
            switchL = on;
            return this;
        }

        public b_3 N(boolean on) {
            switchN = on;
            return this;
        }

        public b_3 K(a_2 config) {
            subConfig = config;
            return this;
        }

        public b_3 M(m8.d_2 checks) {
            localTestChecks = checks;
            return this;
        }

        public b_2 I() {
            return new b_2(this);
        }
    }
}
