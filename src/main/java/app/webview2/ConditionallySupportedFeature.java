package app.webview2;

/** A WebView feature the app may use: its name and whether this device's WebView offers it. */
public interface ConditionallySupportedFeature {
    String getName();

    boolean isAvailable();
}
