// Stand-in for the push SDK's URL helper: a push server path on the app's API host (the system
// property snail.api.host, as MyApp.getApiHost reads it).
package pushcore;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String buildUrl(String path) {
        return System.getProperty("snail.api.host", "https://backend.example") + path;
    }
}
