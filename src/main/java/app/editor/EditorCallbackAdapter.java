/*
 * Implements the editor callback interface around the editor passed in, and declares no methods of
 * its own.
 */
package app.editor;

import com.ss.android.vesdk.EditorCallback;
import com.ss.android.vesdk.VEEditor;

public class EditorCallbackAdapter implements EditorCallback {

    private VEEditor editor;

    public EditorCallbackAdapter(VEEditor editor) {
        this.editor = editor;
    }
}
