/*
 * Commits SharedPreferences editor changes through a single static applier, whose implementation
 * calls editor.apply() to write them asynchronously. A null editor is ignored.
 */
package app.prefs;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;

/** Cross-SDK shims for {@link android.content.SharedPreferences}. */
public class SharedPrefsCompat {
    static interface EditorApplier {
        public void apply(SharedPreferences.Editor editor);
    }

    /**
     * Created once when the class loads, and used by every call to apply.
     */
    static final EditorApplier applier = new ApplyEditorImpl();

    public static void apply(SharedPreferences.Editor editor) {
        if (editor == null) return;
        applier.apply(editor);
    }

    static class ApplyEditorImpl implements EditorApplier {
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        @Override
        public void apply(SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
