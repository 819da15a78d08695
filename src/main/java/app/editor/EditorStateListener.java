package app.editor;

import app.config.EditorConfig;

import com.ss.android.vesdk.a_2;
import com.ss.android.vesdk.c_2;
import com.ss.android.vesdk.i_2;
import com.ss.android.vesdk.m_2;

import contract.ScrollHook;

import java.util.ArrayList;
import java.util.List;

public class EditorStateListener implements c_2 {

    private m_2 editor;
    private a_2<Object> callbacks = new a_2<>();
    private List<Object> pending = new ArrayList<>();
    private i_2 state = new i_2();
    private EditorConfig config = new EditorConfig.EditorConfigBuilder().build();

    public EditorStateListener(m_2 editor) {
        this.editor = editor;
    }

    /**
     * The editor call always runs first. state.c() runs after it, and only when the hook is null.
     */
    @Override
    public void a(ScrollHook scrollHook) {
        editor.F(scrollHook, state);
        if (scrollHook == null) {
            state.c();
        }
    }

}
