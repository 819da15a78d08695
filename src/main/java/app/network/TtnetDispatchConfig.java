package app.network;

/** The network library's default domain dispatch config (NetworkInitTask hands it over at init). */
public final class TtnetDispatchConfig {
    private TtnetDispatchConfig() {
    }

    /** No dispatch rules: each request goes to the host it names. */
    public static String getDomainDefaultJson() {
        return "{\"data\":{}}";
    }
}
