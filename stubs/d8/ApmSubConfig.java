// Stand-in for the APM SDK's sub-configuration that the app puts into its monitor configuration
// (three switches and one period of 60 s), with its builder.
package d8;

public final class ApmSubConfig {
    final boolean switchG;
    final boolean switchH;
    final boolean switchI;
    final long periodMillis;

    ApmSubConfig(Builder builder) {
        switchG = builder.switchG;
        switchH = builder.switchH;
        switchI = builder.switchI;
        periodMillis = builder.periodMillis;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        boolean switchG;
        boolean switchH;
        boolean switchI;
        long periodMillis;

        public Builder g(boolean on) {
            switchG = on;
            return this;
        }

        public Builder h(boolean on) {
            switchH = on;
            return this;
        }

        public Builder i(boolean on) {
            switchI = on;
            return this;
        }

        public Builder j(long millis) {
            periodMillis = millis;
            return this;
        }

        public ApmSubConfig build() {
            return new ApmSubConfig(this);
        }
    }
}
