// Stand-in for the NLE video-editing engine's editor (the model of an edit); no native engine here: it keeps the
// extra values set on the model.
package com.bytedance.ies.nle.editor_jni;

import java.util.HashMap;
import java.util.Map;

public class NLEEditor {
    private final Map<String, String> extras = new HashMap<>();

    /** Sets an extra value on the edit's model under key. */
    public void d(String key, String value) {
        extras.put(key, value);
    }
}
