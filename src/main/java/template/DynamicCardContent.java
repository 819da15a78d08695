package template;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.message.card.DynamicInfo;
import app.message.card.SyriBex;
import okio.ByteString;

/**
 * A dynamic card's template content (message type 2000, SyriBex): the card, and its dynamic content
 * (the card's data, raw_data, which the card's page can rewrite). encode() gives the message content
 * bytes of the card as it now stands.
 */
public final class DynamicCardContent extends MessageContent {
    private final SyriBex card;
    private final Content messageContent;

    public DynamicCardContent(SyriBex card) {
        super(card.reqBase, card.respBase);
        this.card = card;
        this.messageContent = card.dynamicInfo == null ? null : new Content(card.dynamicInfo.raw_data);
    }

    /** The card's dynamic content, or null when the card has no dynamic info. */
    public Content getMessageContent() {
        return messageContent;
    }

    /** The message content (app.message.card.MessageContent) holding the card with its current data. */
    public ByteString encode() {
        SyriBex out = card;
        if (messageContent != null) {
            DynamicInfo info = card.dynamicInfo.newBuilder().raw_data(messageContent.getContent()).build();
            out = card.newBuilder().setDynamicInfo(info).build();
        }
        return app.message.card.MessageContent.ADAPTER.encodeByteString(
                new app.message.card.MessageContent.MessageContentBuilder().setSyriBex(out).build());
    }

    /** The card's data: a JSON object as text. */
    public static final class Content {
        private String content;

        Content(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        /** Writes each entry of params into the card's data (a null map changes nothing). */
        public void applyParams(Map<String, ?> params) throws JSONException {
            if (params == null) {
                return;
            }
            JSONObject data = content == null || content.isEmpty() ? new JSONObject() : new JSONObject(content);
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            content = data.toString();
        }
    }
}
