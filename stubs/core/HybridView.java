// Stand-in for the hybrid container SDK's page view (a web, Lynx or SDUI page on screen): its Android view and the
// context (id, url, host) it renders.
package core;

import android.view.View;

import spark.HybridContext;

public interface HybridView {
    View getView();

    HybridContext getHybridContext();

    /** Releases the page; clearContext also drops its context. */
    void destroy(boolean clearContext);
}
