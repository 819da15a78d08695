/*
 * Expands a collapsed cursor that sits right after a mention into a selection of that whole
 * mention and returns true. With a selection that already spans text, the call returns false, even
 * when it still reselects a mention ending at the selection start. The class keeps no state, so
 * one shared instance serves every caller.
 */
package mention;

import android.text.Editable;
import android.text.Selection;

import kotlin.jvm.internal.Intrinsics;

import textedit.DeleteHandler;

public final class MentionDeleter implements DeleteHandler {

    public static final MentionDeleter INSTANCE = new MentionDeleter();

    private MentionDeleter() {
    }

    // Selects the whole mention that ends at the cursor; reports true only when nothing was selected before.
    @Override
    public boolean deleteMentionBeforeCursor(Editable editableText) {
        Intrinsics.checkParameterIsNotNull(editableText, "editableText");
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        MentionSpan[] mentions = editableText.getSpans(selectionStart, selectionEnd, MentionSpan.class);
        Intrinsics.checkExpressionValueIsNotNull(mentions, "editableText.getSpans(se\u2026xMentionSpan::class.java)");
        MentionSpan[] mentionSpanArr = mentions;
        // The loop keeps the first returned mention whose end equals selectionStart, or null when
        // none does.
        int count = mentionSpanArr.length;
        MentionSpan mentionSpan = null;

        int i = 0;

        while (true) {
            if (i >= count) {
                mentionSpan = null;
                break;
            }
            mentionSpan = mentionSpanArr[i];
            if (editableText.getSpanEnd(mentionSpan) == selectionStart) {
                break;
            }
            i++;
        }
        MentionSpan found = mentionSpan;
        if (found != null) {
            // Example: a mention over 3..8 with the cursor at 8 is selected and true is returned.
            boolean handled = selectionStart == selectionEnd;
            Selection.setSelection(editableText, editableText.getSpanStart(found), editableText.getSpanEnd(found));
            return handled;
        }
        return false;
    }

}
