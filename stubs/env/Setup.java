// Stand-in for the account SDK core's default setup (env): the config account-sdk-core registers.
package env;

public final class Setup {
    public static final EnvConfig CONFIG = new EnvConfig() {
    };

    private Setup() {
    }
}
