// Stand-in for the APM SDK's monitor configuration and its builder: the switches the app sets, its
// sub-configuration (d8.ApmSubConfig) and, in local-test builds, the extra checks (m8.LocalTestChecks).
package d8;

public final class ApmInitConfig {
    final boolean switchH;
    final boolean switchJ;
    final boolean switchL;
    final boolean switchN;
    final ApmSubConfig subConfig;
    final m8.LocalTestChecks localTestChecks;

    ApmInitConfig(Builder builder) {
        switchH = builder.switchH;
        switchJ = builder.switchJ;
        switchL = builder.switchL;
        switchN = builder.switchN;
        subConfig = builder.subConfig;
        localTestChecks = builder.localTestChecks;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        boolean switchH;
        boolean switchJ;
        boolean switchL;
        boolean switchN;
        ApmSubConfig subConfig;
        m8.LocalTestChecks localTestChecks;

        public Builder H(boolean on) {
            switchH = on;
            return this;
        }

        public Builder J(boolean on) {
            switchJ = on;
            return this;
        }

        public Builder L(boolean on) {
            switchL = on;
            return this;
        }

        public Builder N(boolean on) {
            switchN = on;
            return this;
        }

        public Builder subConfig(ApmSubConfig config) {
            subConfig = config;
            return this;
        }

        public Builder localTestChecks(m8.LocalTestChecks checks) {
            localTestChecks = checks;
            return this;
        }

        public ApmInitConfig build() {
            return new ApmInitConfig(this);
        }
    }
}
