// Stand-in for the NLE video-editing engine's editor listener: told after each commit of the edit's model.
package com.bytedance.ies.nle.editor_jni;

public interface NLEEditorListener {
    void onChanged();
}
