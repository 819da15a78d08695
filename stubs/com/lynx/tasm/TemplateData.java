// Stand-in for the Lynx renderer's template data (com.lynx.tasm): the page's key-value data;
// u(diff) merges a diff's values into it; m() marks it ready before it is applied to a page.
package com.lynx.tasm;

import java.util.LinkedHashMap;
import java.util.Map;

public class TemplateData {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void u(TemplateData diff) {
        if (diff != null) {
            values.putAll(diff.values);
        }
    }

    /** Marks the data ready to be applied to a page (the renderer's bookkeeping; the stand-in keeps no state for it). */
    public void m() {
    }
}
