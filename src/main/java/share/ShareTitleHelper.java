/*
 * Parses a message's content as JSON and returns its non-empty "title" value. Content that is
 * missing, not an object or not parseable gives null.
 */
package share;

import com.bytedance.im.core.model.Message2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The title a share message's body carries ("title"), or null when it has none. */
public final class ShareTitleHelper {
    private ShareTitleHelper() {
    }

    public static String getTitle(Message2 message) {
        if (message == null || message.getContent() == null) {
            return null;
        }
        // Malformed JSON makes the parser throw a RuntimeException, which the catch turns into
        // null.
        try {
            JsonElement body = JsonParser.parseString(message.getContent());
            if (!body.isJsonObject()) {
                return null;
            }
            JsonElement title = ((JsonObject) body).get("title");
            // An object or array title, or an empty string, gives null. A number or boolean title
            // comes back as its text, for example 5 gives "5".
            return title != null && title.isJsonPrimitive() && !title.getAsString().isEmpty() ? title.getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
