package app.abtest2;

/** What the SDK falls back to when a config can't be had; SdkManager has none. */
public interface FallbackHandler {
}
