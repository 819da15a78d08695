package app.ralrirel;

/** Callback that receives a page's info. */
public interface PageCallback {
    /**
     * Called with the page info the caller has resolved.
     */
    void onPageReady(PageInfo info);
}
