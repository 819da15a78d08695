/*
 * An editor listener bound to one editor, keeping its own state object that every hook call hands
 * to the editor.
 */
package app.editor;

import app.config.EditorConfig;

import com.ss.android.vesdk.ThreadSafeList;
import com.ss.android.vesdk.EditorListener;
import com.ss.android.vesdk.EditorState;
import com.ss.android.vesdk.VEEditor;

import contract.ScrollHook;

import java.util.ArrayList;
import java.util.List;

public class EditorStateListener implements EditorListener {

    private VEEditor editor;
    private ThreadSafeList<Object> callbacks = new ThreadSafeList<>();
    private List<Object> pending = new ArrayList<>();
    private EditorState state = new EditorState();
    private EditorConfig config = new EditorConfig.EditorConfigBuilder().build();

    public EditorStateListener(VEEditor editor) {
        this.editor = editor;
    }

    @Override
    public void a(ScrollHook scrollHook) {
        // F runs first with the hook and this listener's state. Only for a null hook is c then
        // called on that same state.
        editor.F(scrollHook, state);
        if (scrollHook == null) {
            state.c();
        }
    }

}
