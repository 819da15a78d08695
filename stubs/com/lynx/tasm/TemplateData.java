// Stand-in for the Lynx renderer's template data (com.lynx.tasm): the page's key-value data;
// u(diff) merges a diff's values into it.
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
}
