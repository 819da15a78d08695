// Stand-in for the NLE video-editing engine's editor holder (an outside SDK; no native engine here): init makes the
// edit's editor, which getEditor gives (null before init).
package editor;

import android.content.Context;

import com.bytedance.ies.nle.editor_jni.NLEEditor;

public final class NLEEditorHolder implements EditorHolder {
    private NLEEditor editor;

    public void init(Context context) {
        editor = new NLEEditor();
    }

    public NLEEditor getEditor() {
        return editor;
    }
}
