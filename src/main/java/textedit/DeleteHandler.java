package textedit;

import android.text.Editable;

/**
 * Handles a delete key press in a text with mentions (mention.MentionDeleter): true when it took
 * the press, so the plain delete does not run.
 */
public interface DeleteHandler {
    boolean deleteMentionBeforeCursor(Editable editableText);
}
