/*
 * Declares the conversation_list table's schema and the operations on it that the conversation DAO
 * provides. ConversationListColumn is the one list of columns, in table order.
 * ConversationListAlias builds two things from it: the table definition, and the alias under which
 * a join selects the list's conversation id. The remaining declarations are the contract callers
 * use to insert, read, page, update and delete conversation rows. Their behavior lives in the
 * implementing class.
 */
package conversation.dao;

import android.util.Pair;

import app.conversation.MuteFilter;
import app.conversation.ReadFilter;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.KvTableQueryInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.StrangerConversation;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import im.callback.Listener;
import im.messagerequest.ConversationUnreadInfo;
import im.messagerequest.StrangerFilterType;

import java.util.List;
import java.util.Map;

/**
 * The conversation list table (conversation_list): its columns, the name under which a query
 * that joins other tables selects the list's conversation id, and what the conversation DAO
 * (ConversationDao) does with the table.
 */
public interface ConversationDaoApi {

    /**
     * Each constant pairs a column name with its SQL type; columnType is pasted after the name in
     * the table definition and in the schema upgrades that add the column.
     */
    enum ConversationListColumn {
        /**
         * The primary key keeps one row per conversation id, and any SQLite conflict on insert is
         * a conflict on this key.
         */
        COLUMN_ID("conversation_id", "TEXT PRIMARY KEY"),
        COLUMN_SHORT_ID("short_id", "BIGINT"),
        COLUMN_UPDATE_TIME("updated_time", "BIGINT"),
        COLUMN_UNREAD_COUNT("unread", "INTEGER"),
        COLUMN_CONVERSATION_TYPE("conversation_type", "INTEGER"),
        COLUMN_DRAFT_TIME("draft_time", "BIGINT"),
        COLUMN_DRAFT_CONTENT("draft_content", "TEXT"),
        COLUMN_MIN_INDEX("min_index", "BIGINT"),
        COLUMN_LOCAL_INFO("local_info", "TEXT"),
        COLUMN_READ_INDEX("read_index", "BIGINT"),
        COLUMN_LAST_MSG_INDEX("last_msg_index", "BIGINT"),
        COLUMN_LAST_MSG_UUID("last_msg_uuid", "TEXT"),
        COLUMN_INBOX("inbox", "INTEGER"),
        COLUMN_IS_MEMBER("is_member", "INTEGER"),
        COLUMN_HAS_MORE("has_more", "INTEGER"),
        COLUMN_MEMBER_COUNT("member_count", "INTEGER"),
        COLUMN_STATUS("status", "INTEGER"),
        COLUMN_PARTICIPANT("participant", "TEXT"),
        COLUMN_LAST_MSG_ORDER_INDEX("last_msg_order_index", "BIGINT"),
        /**
         * From here down most types carry a default clause; when an upgrade adds such a column,
         * SQLite fills the default into rows already present, and later inserts that omit the
         * column get it too.
         */
        COLUMN_STRANGER("stranger", "INTEGER default 0"),
        /**
         * A row that never had its sort order written holds -1 rather than 0.
         */
        COLUMN_SORT_ORDER("sort_order", "INTEGER default -1"),
        /**
         * The _v2 index columns default to 0, so rows from before these columns existed read as 0
         * instead of null.
         */
        COLUMN_MIN_INDEX_V2("min_index_v2", "BIGINT default 0"),
        COLUMN_MAX_INDEX_V2("max_index_v2", "BIGINT default 0"),
        COLUMN_READ_INDEX_V2("read_index_v2", "BIGINT default 0"),
        COLUMN_BADGE_COUNT("badge_count", "INTEGER default 0"),
        COLUMN_READ_BADGE_COUNT("read_badge_count", "INTEGER default 0"),
        COLUMN_IS_IN_BOX("is_in_box", "INTEGER default 0"),
        COLUMN_RISKY("risky", "INTEGER default 0"),
        /**
         * The only BLOB column, so it holds raw bytes rather than text and is read with getBlob,
         * not getString.
         */
        COLUMN_BIZ_EXT("biz_ext", "BLOB");

        public final String columnName;
        public final String columnType;

        ConversationListColumn(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }
    }

    /**
     * Holds only static helpers; the private constructor keeps it from being instantiated.
     */
    final class ConversationListAlias {
        private ConversationListAlias() {
        }

        /**
         * The name the list's conversation id is selected under when conversation_setting is
         * left-joined (its own columns may be null for a conversation without settings).
         */
        public static String getAlias() {
            // Yields list_conversation_id; renaming COLUMN_ID renames the alias too, so queries
            // that use the alias should take it from here.
            return "list_" + ConversationListColumn.COLUMN_ID.columnName;
        }

        /** The conversation list table's definition, its columns in declaration order (for the client's database). */
        public static String getCreateSql(im.core.client.ImClientApi client) {
            // IF NOT EXISTS makes this a no-op on an existing table, so a constant added to the
            // enum needs an upgrade that adds the column for databases created earlier.
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS conversation_list(");
            for (ConversationListColumn column : ConversationListColumn.values()) {
                sb.append(column.columnName).append(" ").append(column.columnType).append(",");
            }
            // Removes the comma after the last column before the closing parenthesis: "...,biz_ext
            // BLOB," becomes "...,biz_ext BLOB);".
            sb.setLength(sb.length() - 1);
            return sb.append(");").toString();
        }
    }

    boolean insertConversation(Conversation conversation);
    boolean insertOrReplaceConversation(Conversation conversation);
    boolean insertOrIgnoreConversation(Conversation conversation);
    List<String> getAllConversationIds();
    Map<String, String> getLastUuidMapByIds(List<String> ids);
    /**
     * Returns two counts for one inbox type as an Integer pair.
     */
    Pair<Integer, Integer> countConversationsByInbox(int inboxType, boolean hasUnreadMsg);
    List<Conversation> getAllConversations(KvTableQueryInfo viewModel);
    /**
     * Takes the paging bounds, the count and every filter in one call; inboxType is a boxed
     * Integer here and may be null by its type, unlike the int inboxType of the other inbox
     * methods.
     */
    List<Conversation> getConversationsWithCategory(long offsetSortOrder, long lastSortOrder, int count, UserSetConversationCategory userSetCategory, ReadFilter readFilter, Integer inboxType, MuteFilter muteStatus, KvTableQueryInfo viewModel);
    /**
     * The result comes back through the listener, not as a return value.
     */
    void getTiktokSingleChats(Listener<List<Conversation>> listener);
    List<Conversation> getConversationsByCategory(long lastSortOrder, UserSetConversationCategory category);
    boolean updateDraft(String cid, String content, long time);
    boolean updateConversation(Conversation conversation);
    boolean updateConversationRead(Conversation conversation);
    boolean updateConversationMinIndex(String cid, long minIndex, long minIndexV2);
    boolean setConversationNoMore(String conversationId);
    boolean updateLastMsgToConversation(Message2 message);
    boolean updateLastMsgUuidToConversation(Message2 message);
    /**
     * Receives in one call all the values that a received message changes on its conversation row.
     */
    boolean updateConversationWhenRecvMsg(String conversationId, long updateTime, long lastMessageIndex, String lastMessageUuid, long maxIndexV2, int badgeCount, long unreadCount, Map<String, String> localExt, boolean usePinAndMentioned);
    List<Conversation> getConversationRange(int offset, int count);
    boolean updateConversationWithStranger(Conversation conversation, boolean isUpdateStranger);
    boolean setConversationTime(String conversationId, long updateTime);
    boolean updateIxvoNexOrder();
    boolean refreshIxvoNexOrder(Conversation conversation);
    boolean setIxvoNexOrder(String cid, long sortOrder);
    boolean isSortOrderChanged(Conversation conversation);
    boolean updateLocalExt(String conversationId, Map<String, String> localExt);
    long getConversationReadIndex(String conversationId);
    Conversation loadConversation(String conversationId, boolean readFromShowMessage);
    Conversation getConversation(String conversationId);
    Map<String, Long> getConversationIdWithShortId(List<String> conversationIds);
    long computeUnreadCount(Conversation conversation);
    boolean hasLocalConversation(String cid);
    boolean hasLocalConversationWithShortId(long conShortId);
    boolean dissolveConversation(String conversationId);
    boolean deleteConversation(String conversationId);
    boolean markDeleteConversation(String conversationId, long minIndex, long minIndexV2);
    boolean deleteConversationsWithData(List<String> conversationIds);
    boolean deleteConversations(List<String> conversationIds);
    Conversation saveStrangerConversation(int inboxType, StrangerConversation strangerConversation);
    Map<String, ConversationUnreadInfo> getAllMessageRequestConvs();
    List<Conversation> getStrangerConversations(int inboxType, long limit, long lastUpdateTime, StrangerFilterType filterType);
    boolean transferStrangerConversation(String conversationId);
    long getConversationCount();
}
