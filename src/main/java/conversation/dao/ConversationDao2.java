/*
 * Declares the storage contract for Message2 records, reached by conversation id, message uuid,
 * short id, server id or index. It covers single lookups, ranged and filtered queries, saves,
 * updates, deletions and conversation-level checks. The nested ConversationColumn enum pairs each
 * column name with its SQL type and constraint text, so the names and definitions live in one
 * place. The interface holds no state and sets no call order of its own.
 */
package conversation.dao;

import com.bytedance.im.core.model.Message2;

import java.util.List;
import java.util.Map;

public interface ConversationDao2 {
	/**
	 * Each constant carries two strings: the bare column name used in SQL text and the definition
	 * that follows it. For example, COLUMN_TTL gives the name ttl and the definition INTEGER
	 * default 0.
	 */
	enum ConversationColumn {
		/**
		 * msg_uuid is declared TEXT PRIMARY KEY, so a table built from these definitions holds at
		 * most one row per uuid. conversation_id is the only other column with a NOT NULL
		 * constraint.
		 */
		COLUMN_MSG_ID("msg_uuid", "TEXT PRIMARY KEY"),
		COLUMN_SERVER_ID("msg_server_id", "BIGINT"),
		COLUMN_CONVERSATION_ID("conversation_id", "TEXT NOT NULL"),
		COLUMN_CONVERSATION_SHORT_ID("conversation_short_id", "BIGINT"),
		COLUMN_CONVERSATION_TYPE("conversation_type", "INTEGER"),
		COLUMN_MSG_TYPE("type", "INTEGER"),
		COLUMN_INNER_INDEX("index_in_conversation", "BIGINT"),
		COLUMN_ORDER_INDEX("order_index", "BIGINT"),
		COLUMN_STATUS("status", "INTEGER"),
		COLUMN_NET_STATUS("net_status", "INTEGER"),
		COLUMN_VERSION("version", "INTEGER"),
		COLUMN_DELETED("deleted", "INTEGER"),
		COLUMN_CREATE_TIME("created_time", "INTEGER"),
		COLUMN_SENDER("sender", "BIGINT"),
		COLUMN_CONTENT("content", "TEXT"),
		COLUMN_CONTENT_PB("content_pb", "BLOB"),
		COLUMN_SCENE("scene", "TEXT"),
		COLUMN_EXT("ext", "TEXT"),
		COLUMN_LOCAL_INFO("local_info", "TEXT"),
		COLUMN_READ_STATUS("read_status", "INTEGER"),
		COLUMN_SEC_SENDER("sec_sender", "TEXT"),
		COLUMN_PROPERTY_LIST("property_list", "TEXT"),
		/**
		 * The last four columns carry SQL defaults. Rows inserted without them get -1 for
		 * index_in_conversation_v2 and 0 for table_flag, conv_rank_update_rule and ttl.
		 */
		COLUMN_INDEX_IN_CONVERSATION_V2("index_in_conversation_v2", "BIGINT default -1"),
		COLUMN_TABLE_FLAG("table_flag", "BIGINT default 0"),
		COLUMN_CONV_RANK_UPDATE_RULE("conv_rank_update_rule", "INTEGER default 0"),
		COLUMN_TTL("ttl", "INTEGER default 0");

		/**
		 * Both fields are public and not final, so any code can reassign them. Because each enum
		 * constant is a single shared instance, such a change is seen everywhere the constant is
		 * used.
		 */
		public String columnName;
		public String columnDefinition;

		ConversationColumn(String columnName, String columnDefinition) {
			this.columnName = columnName;
			this.columnDefinition = columnDefinition;
		}
	}

	Message2 getLastMessage(String cid);

	Message2 getMessage(String uuid);

	Message2 getMessageByShortId(long shortId);

	Message2 getMessageByIndex(String cid, long index);

	List<Message2> queryMessagesAfterIndex(String conversationId, long startIndex, int count);

	List<Message2> queryMessagesBefore(String cid, long index, long before, int count);

	List<Message2> queryMessagesAfter(String cid, long index, long after, int count);


	List<Message2> queryRecentMessages(String cid, int count);

	List<Message2> queryMessagesByTypes(String cid, int num, List<Integer> typeList);

	List<Message2> queryMessagesInRange(String cid, long lowerIndex, long upperIndex, int limit, boolean reverse, int[] types, boolean withStatus, boolean withExtra);

	List<Message2> queryMessagesByExt(Map<String, Map<String, String>> queryMapList);

	List<Message2> queryMessagesByServerIds(long indexMin);

	boolean saveMessage(Message2 message);

	List<Message2> saveMessages(List<Message2> message);

	boolean deleteMessage(Message2 message);

	boolean updateMessage(Message2 message);

	Message2 updateMessageExt(String conversationId, Map<String, String> ext);

	boolean insertMessage(Message2 message, boolean isSaveExtraTable, boolean isSaveConvMsg);
	long getLastIndex(String uuid);
	long getMaxIndex(String cid);
	boolean hasConversationSettings(String cid);
	boolean deleteConversation(String conversationId);
	boolean isMessageDeleted(long maxIndex);
	long getIndexOfMessage(String msgId, long type);
	long getConversationVersion(String cid);
	boolean existsMessageAtIndex(String cid, long index);
	boolean updateConversationExt(String conversationId, Map<String, String> extMap);
	Message2 queryLatestMessage(String conversationId, boolean withStatus, boolean withExtra, List<Integer> messageTypes);
	long getServerIdOf(String id, long index);
	List<Message2> queryMessagesByIds(List<Long> ids);
	int countMessages(String conversationId, long minIndex, long maxIndex);
	List<Message2> queryConversationsBefore(List<String> cids, long index);
	long getConversationShortId(String uuid);
	boolean markMessageRead(String cid, long index);
	boolean removeConversation(String cid);
	boolean hasConversation(String along);
	boolean deleteMessagesAfterIndex(String conversationId, long startIndex);

	boolean existsShortId(long shortId);

	boolean isConversationMuted(String conversationId);

	boolean isConversationActive(String conversationId);

	List<Message2> queryConversationsByIds(List<String> conversationIds, boolean onlyConversation, boolean onlyMessageCount, boolean commonOption);

	List<Long> filterExistingIds(List<Long> onlineIds);

    long getIndexOfConversation(String conversationId, long lastIndex);
}
