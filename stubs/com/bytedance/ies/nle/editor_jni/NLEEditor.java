// Stand-in for the NLE video-editing engine's editor (the model of an edit); no native engine here: it holds the
// edit's model in memory, keeps the extra values set on it, and tells its listeners on each commit.
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NLEEditor {
    private final Map<String, String> extras = new HashMap<>();
    private final NLEModel model = new NLEModel();
    private final List<NLEEditorListener> consumers = new ArrayList<>();

    /** Sets an extra value on the edit's model under key. */
    public void d(String key, String value) {
        extras.put(key, value);
    }

    public NLEModel getModel() {
        return model;
    }

    /** Commits the model's changes: each listener is told, in the order they were added. */
    public boolean commit() {
        for (NLEEditorListener consumer : new ArrayList<>(consumers)) {
            consumer.onChanged();
        }
        return true;
    }

    public void addConsumer(NLEEditorListener listener) {
        consumers.add(listener);
    }

    public void removeConsumer(NLEEditorListener listener) {
        consumers.remove(listener);
    }
}
