package systemtext;

import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.message.content.TextSystemContent;

/**
 * The text of a text system notice: its tips, each "{{key}}" placeholder replaced by that template
 * key's name (a key without a name keeps its placeholder), in template order, as the chat's message
 * hints show a system notice. Empty tips give "".
 */
public final class SystemTextFormatter {
    private SystemTextFormatter() {
    }

    public static String format(TextSystemContent content) {
        String tips = content.getTips();
        if (tips == null || tips.isEmpty()) {
            return "";
        }
        SystemContent.Key[] template = content.getTemplate();
        if (template != null) {
            for (SystemContent.Key key : template) {
                if (key != null && key.getName() != null) {
                    tips = tips.replace("{{" + key.getKey() + "}}", key.getName());
                }
            }
        }
        return tips;
    }

    /**
     * The default-argument form the callers use: the two flags and the two optional values (the
     * mask's bits for them) select nothing more here; the text is format(content).
     */
    public static String format(TextSystemContent content, boolean flag1, boolean flag2, Object option3, Object option4, int mask, Object marker) {
        return format(content);
    }
}
