/*
 * Copies a notice's tip text and template items into a new SystemContent, field by field. Missing
 * parts leave the result partly empty rather than failing: no message content gives a blank
 * SystemContent, and no template list leaves its template unset.
 */
package app.chat.fake;

import com.ss.android.ugc.aweme.im.common.model.IMFromMessageTips;
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct;
import com.ss.android.ugc.aweme.im.common.model.IMTemplateExtra;
import com.ss.android.ugc.aweme.im.common.model.IMTemplateItem;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns a server notice into the system-tip content that the chat shows. */
public final class NoticeContentMapper {
    private NoticeContentMapper() {
    }

    /** The notice's tip text, with each template item as a key (name, link, action, extras). */
    public static SystemContent toSystemContent(IMNoticeMsgStruct notice) {
        SystemContent content = new SystemContent();
        IMFromMessageTips tips = notice.getMsgContent();
        if (tips == null) {
            return content;
        }
        content.setTips(tips.getTips());
        List<IMTemplateItem> items = tips.getTemplate();
        if (items != null) {
            // keys keeps the items' order and count: items [a, b] give keys[0] from a and keys[1]
            // from b.
            SystemContent.Key[] keys = new SystemContent.Key[items.size()];
            for (int i = 0; i < keys.length; i++) {
                IMTemplateItem item = items.get(i);
                SystemContent.Key key = new SystemContent.Key();
                key.setKey(item.getKey());
                key.setName(item.getName());
                key.setLink(item.getLink());
                // Action and extras are set only when present, so a null leaves the Key's own
                // default in place.
                if (item.getAction() != null) {
                    key.setAction(item.getAction());
                }
                if (item.getExtra() != null) {
                    // A repeated extra key keeps its last value but its first position, as
                    // LinkedHashMap does.
                    Map<String, String> extra = new LinkedHashMap<>();
                    for (IMTemplateExtra e : item.getExtra()) {
                        extra.put(e.getKey(), e.getValue());
                    }
                    key.setExtra(extra);
                }
                keys[i] = key;
            }
            content.setTemplate(keys);
        }
        return content;
    }
}
