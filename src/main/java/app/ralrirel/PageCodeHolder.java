package app.ralrirel;

/** Holds the page code method name. */
public final class PageCodeHolder {
    /**
     * Kept as a plain string, so renaming the named method won't update it.
     */
    private static final String pageCodeName = "getBtmPageCode";

    public static final String getPageCodeName() { return pageCodeName; }
}
