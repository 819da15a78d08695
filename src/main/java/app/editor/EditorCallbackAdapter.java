package app.editor;

import com.ss.android.vesdk.b_2;
import com.ss.android.vesdk.m_2;

/**
 * Keeps the given editor and declares no methods of its own.
 */
public class EditorCallbackAdapter implements b_2 {

    private m_2 editor;

    public EditorCallbackAdapter(m_2 editor) {
        this.editor = editor;
    }
}
