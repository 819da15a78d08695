/*
 * Holds a fixed list of four code strings, built once when the class loads and shared by every
 * getCodes call.
 */
package syviria;

import java.util.List;

public final class CodeWhitelist {
    private static final List<String> CODES;

    static {
        List<String> codes;
        codes = kotlin.collections.CollectionsKt.listOf(new String[]{"1103", "1002", "1003", "1102"});
        CODES = codes;
    }

    public static final List<String> getCodes() {
        return CODES;
    }
}
