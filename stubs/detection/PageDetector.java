// Stand-in for the BTM page-tracking SDK's page detector (an outside SDK): detect() looks for the page
// now on screen and reports it. No BTM detection engine here, so it finds and reports nothing.
package detection;

public final class PageDetector {
    private PageDetector() {
    }

    public static void detect() {
    }
}
