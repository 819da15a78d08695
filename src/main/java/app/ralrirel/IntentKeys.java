/*
 * Fixed key strings for the page-info Bundle that PageIntentHelper puts into intents, each
 * reachable only through its static getter.
 */
package app.ralrirel;

public final class IntentKeys {
    /**
     * Names the outer intent extra; the other keys name entries inside that Bundle.
     */
    private static final String pageInfoKey = "INTENT_BTM";
    private static final String recordIdNextKey = "INTENT_BTM_PRE_RECORD_ID_FOR_NEXT";
    private static final String prePageNextKey = "INTENT_BTM_PPRE_FOR_NEXT";
    /**
     * Stores the chosen page's record, while prePageNextKey stores that page's own previous page.
     */
    private static final String prePageKey = "INTENT_BTM_PRE_FOR_NEXT";
    private static final String preClassNextKey = "INTENT_BTM_PRE_CLASS_FOR_NEXT";
    private static final String prePageClassNextKey = "INTENT_BTM_PPRE_CLASS_FOR_NEXT";

    public static final String getPageInfoKey() { return pageInfoKey; }

    public static final String getRecordIdNextKey() { return recordIdNextKey; }

    public static final String getPrePageNextKey() { return prePageNextKey; }

    public static final String getPrePageKey() { return prePageKey; }

    public static final String getPreClassNextKey() { return preClassNextKey; }

    public static final String getPrePageClassNextKey() { return prePageClassNextKey; }

}
