package conversation.dao;

import android.database.Cursor;

import com.bytedance.im.core.model.Message2;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mention table (mention): the messages that mention the user, by message uuid, with their
 * conversation and index (a recalled message's mention is removed; a conversation's unread
 * mentions are those after its read index). The client's container (ServiceContainer.getReportService)
 * keeps it; the messages themselves are read from the message table.
 */
public class SilentTable {
    private final ImClientCore client;

    public SilentTable(ImClientCore client) {
        this.client = client;
    }

    public static String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS mention(msg_uuid TEXT PRIMARY KEY,conversation_id TEXT NOT NULL,index_in_conversation BIGINT);";
    }

    private SqlDatabase db() {
        return client.getServices().getImServices().getUserService();
    }

    public boolean removeMention(String messageUuid) {
        return db().delete("mention", "msg_uuid=?", new String[]{messageUuid});
    }

    /** The stored messages of the conversation that mention the user and come after its read index, oldest first. */
    public List<Message2> getUnreadSelfMentioned(String conversationId, long readIndex) {
        List<Message2> result = new ArrayList<>();
        Cursor cursor = db().rawQuery("select msg_uuid from mention where conversation_id=? and index_in_conversation>? order by index_in_conversation",
                new String[]{conversationId, String.valueOf(readIndex)});
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                Message2 message = client.getServices().getImServices().getContainer().getDraftService().getMessage(cursor.getString(0));
                if (message != null) {
                    result.add(message);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** getUnreadSelfMentioned for each conversation, with its read index (0 when the map has none). */
    public Map<String, List<Message2>> getUnreadSelfMentionedMap(List<String> conversationIds, Map<String, Long> readIndexes) {
        Map<String, List<Message2>> result = new HashMap<>();
        for (String conversationId : conversationIds) {
            Long readIndex = readIndexes.get(conversationId);
            result.put(conversationId, getUnreadSelfMentioned(conversationId, readIndex == null ? 0L : readIndex));
        }
        return result;
    }
}
