// Stand-in for the hybrid container SDK's page load listener base (SparkLinkedNode chains them);
// its callbacks have no-op defaults.
package app.popup;

import core.HybridView;
import dorveza.DorveZaError;

public abstract class PageLoadListener {
    public void onLoadStarted(HybridView view) {
    }

    public void onLoadFailed(HybridView view, String url, DorveZaError error) {
    }

    public void onLoadFinished(HybridView view, String url) {
    }
}
