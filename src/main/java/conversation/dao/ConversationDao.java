/*
 * Stores and reads conversation rows in the conversation_list table of the user database, and
 * keeps related data held by companion services (core info, settings, participants, messages,
 * labels) in step on insert, update and delete. Reads go one of two ways: parseConversation
 * handles one row at a time with optional per-row lookups, while fillConversationsFromCursor first
 * reads every row and then fetches members, core info, settings, mentions and last messages in
 * batches. Writes build their values through toContentValues, whose call to generateSortOrder also
 * stores the computed sort order back on the Conversation. Most reads and updates catch
 * exceptions, log and report them, and return a fallback such as false, null, -1 or an empty
 * collection.
 */
package conversation.dao;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Pair;

import app.chat.provider.ImServiceProvider;
import app.conversation.MuteFilter;
import app.conversation.ReadFilter;
import app.config2.ConvPreAsyncOptConfig;
import android.database.Cursor;
import app.services2.ImServices;

import com.bytedance.im.core.internal.utils.IMUtils;
import com.bytedance.im.core.internal.utils.JsonUtils;
import com.bytedance.im.core.model.Member;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.model.ConversationSettingInfo;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.MessageUtils;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ParseResult;
import com.bytedance.im.core.model.KvTableQueryInfo;
import com.bytedance.im.core.proto.ConversationType;
import com.bytedance.im.core.proto.StrangerConversation;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import im.center.LastMessageParser;
import im.callback.Listener;
import im.core.client.ConversationTypes;
import im.core.client.ImClientCore;
import im.messagerequest.ConversationUnreadInfo;
import im.messagerequest.StrangerConversationMapper;
import im.messagerequest.StrangerFilterType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationDao implements ConversationDaoApi {
    /**
     * Source of the logger, config, host and services that every method reads from.
     */
    private final ImClientCore client;
    /**
     * Holds client.getServices() taken at construction; catch blocks report errors through its
     * monitor, while timings go through client.getServices() directly.
     */
    private final ImServiceProvider monitor;
    /**
     * getUserService runs all conversation_list SQL, getMessageService closes cursors, and
     * getContainer reaches the companion services that hold core info, settings, participants,
     * messages and labels.
     */
    private final ImServices dbHolder;

    /**
     * monitor and dbHolder are captured once here; later methods still call client.getServices()
     * directly for timings and preferences.
     */
    public ConversationDao(ImClientCore client) {
        this.client = client;
        this.monitor = client.getServices();
        this.dbHolder = client.getServices().getImServices();
    }

    @Override
    public boolean insertConversation(Conversation conversation) {
        // The three public inserts differ only in the conflict mode code passed on: 0 here, 2 for
        // insertOrReplace and 1 for insertOrIgnore; what each code does is decided by
        // insertWithConflict.
        return insertConversationWithMode(conversation, 0);
    }

    @Override
    public boolean insertOrReplaceConversation(Conversation conversation) {
        return insertConversationWithMode(conversation, 2);
    }

    @Override
    public boolean insertOrIgnoreConversation(Conversation conversation) {
        return insertConversationWithMode(conversation, 1);
    }

    /**
     * A null conversation or an empty id returns false before anything is written.
     */
    private boolean insertConversationWithMode(Conversation conversation, int conflictAction) {
        if (conversation == null || TextUtils.isEmpty(conversation.getConversationId())) {
            return false;
        }
        client.getLogger().debug("IMConversationDao insertConversation:" + conversation.getConversationId());
        long s1 = System.currentTimeMillis();
        boolean result = false;
        // toContentValues calls generateSortOrder, so the passed conversation has its sort order
        // overwritten with the computed value before the row is stored.
        ContentValues cv = toContentValues(conversation);
        // Core info and settings are saved before the row insert and whatever its outcome, so a
        // failed insert can still leave these companion records written; no catch wraps this
        // method, so exceptions from these services reach the caller.
        if (conversation.getCoreInfo() != null) {
            dbHolder.getContainer().getGroupService().saveCoreInfo(conversation.getCoreInfo());
        }
        if (conversation.getSettingInfo() != null) {
            dbHolder.getContainer().getSearchService().saveSettings(conversation.getSettingInfo());
        }
        // Any non-negative result from insertWithConflict counts as success, including 0; only a
        // negative value yields false.
        boolean ok = dbHolder.getUserService().insertWithConflict("conversation_list", null, cv, conflictAction) >= 0;
        if (ok) {
            result = true;
        }
        // The timing is recorded whether or not the insert succeeded.
        client.getServices().getMonitor().recordDuration("insertConversation", s1);
        return result;
    }

    @Override
    public List<String> getAllConversationIds() {
        client.getLogger().debug("IMConversationDao getAllConversationId");
        long start = System.currentTimeMillis();
        ArrayList<String> conversationIds = null;
        Cursor cursor = null;
        try {
            // Only rows whose stranger column is 0 are listed, so stranger conversations never
            // appear in this result.
            String sql = "select "
                    + ConversationListColumn.COLUMN_ID.columnName + " from conversation_list"
                    + " where " + ConversationListColumn.COLUMN_STRANGER.columnName + "=0";
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            // The list is created only once the cursor is non-null, so a null cursor or an
            // exception thrown by the query returns null rather than an empty list.
            if (cursor != null) {
                conversationIds = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Rows come back in database order, as the query has no order by; the column
                    // index is looked up again on every row.
                    conversationIds.add(cursor.getString(cursor.getColumnIndex(ConversationListColumn.COLUMN_ID.columnName)));
                }
            }
            client.getServices().getMonitor().recordDuration("getAllConversationId", start);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getAllConversationId " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return conversationIds;
    }

    @Override
    public Map<String/* cid */, String/* uuid */> getLastUuidMapByIds(List<String> ids) {
        Map<String, String> uuids = new HashMap<>();
        Cursor cursor = null;
        try {
            // One ? placeholder is made per id so the ids are bound as arguments rather than
            // embedded; for three ids the clause reads "in (?,?,?)" and baseArgs binds them in the
            // same order.
            String sql = "select " +
                    ConversationListColumn.COLUMN_ID.columnName + "," +
                    ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName + " from conversation_list"
                    + " where " + ConversationListColumn.COLUMN_ID.columnName + " in (" + IMUtils.join(Collections.nCopies(ids.size(), "?"), ",") + ")";
            String[] baseArgs = ids.toArray(new String[0]);
            cursor = dbHolder.getUserService().rawQuery(sql, baseArgs);
            if (cursor != null) {
                int columnCid = cursor.getColumnIndexOrThrow(ConversationListColumn.COLUMN_ID.columnName);
                int columnLastUuid = cursor.getColumnIndexOrThrow(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName);
                while (cursor.moveToNext()) {
                    String cid = cursor.getString(columnCid);
                    String lastUuid = cursor.getString(columnLastUuid);
                    // Ids with no matching row are absent from the map, and a null last-message
                    // uuid is stored as "", so any present key maps to a non-null value.
                    if (cid != null) {
                        uuids.put(cid, lastUuid == null ? "" : lastUuid);
                    }
                }
            }
        } catch (Exception e) {
            // On an error the map is returned with whatever rows were read before the failure.
            client.getLogger().error("IMConversationDao getConvIdAndLastUuidMapBy", e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return uuids;
    }

    @Override
    public Pair<Integer, Integer> countConversationsByInbox(int inboxType, boolean hasUnreadMsg) {
        int total = 0, invalid = 0;
        // Passing a null stranger filter counts only non-stranger rows; because
        // queryConversationIds reads rows through readConversation, each row's last message is
        // loaded and decides whether it is invalid. For example, 5 matching rows of which 2 have
        // no stored last message give Pair(5, 2).
        List<Conversation> conversations = queryConversationIds(inboxType, null, hasUnreadMsg);
        for (Conversation conv : conversations) {
            total++;
            if (conv.getLastShowMessage() == null) {
                invalid++;
            }
        }
        return new Pair<>(total, invalid);
    }

    /**
     * Builds the where clause piece by piece; connectStr starts as " where " and becomes " and "
     * once the inbox condition is present, so the next condition joins correctly. With inbox 3,
     * ALL_RISKY and hasUnreadMsg true the clause becomes inbox=3 and stranger=1 and risky=1 and
     * unread>0; with inbox -1, a null filter and false it is only stranger=0.
     */
    private List<Conversation> queryConversationIds(int inboxType, StrangerFilterType stranger, boolean hasUnreadMsg) {
        client.getLogger().info("IMConversationDao getConversationIds, inbox:"
                + inboxType + ", stranger:" + ((stranger == null) ? "no" : stranger.toString()));
        List<Conversation> conversations = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selectSql = "select * from conversation_list";
            String connectStr = " where ";
            if (inboxType != -1) {
                selectSql = "select * from conversation_list where "
                        + ConversationListColumn.COLUMN_INBOX.columnName + "=" + inboxType;
                connectStr = " and ";
            }
            // A null filter keeps non-stranger rows; any non-null filter keeps stranger rows, then
            // ALL_RISKY adds risky=1, STRANGER_NOT_RISKY adds risky!=1, and any other value adds
            // nothing more.
            if (stranger == null) {
                selectSql += connectStr + ConversationListColumn.COLUMN_STRANGER.columnName + "=0";
            } else {
                selectSql += connectStr + ConversationListColumn.COLUMN_STRANGER.columnName + "=1";
                if (stranger == StrangerFilterType.ALL_RISKY) {
                    selectSql += " and " + ConversationListColumn.COLUMN_RISKY.columnName + "=1";
                } else if (stranger == StrangerFilterType.STRANGER_NOT_RISKY) {
                    selectSql += " and " + ConversationListColumn.COLUMN_RISKY.columnName + "!=1";
                }
            }
            // Joining with " and " is always valid here because the stranger condition above has
            // already been added in both branches.
            if (hasUnreadMsg) {
                selectSql += " and " + ConversationListColumn.COLUMN_UNREAD_COUNT.columnName + ">0";
            }
            cursor = dbHolder.getUserService().rawQuery(selectSql, null);
            if (cursor != null) {
                conversations = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // readConversation loads full details per row, so each row costs separate
                    // lookups for members, last message, core info, settings and mentions.
                    Conversation conv = readConversation(cursor);
                    conversations.add(conv);
                }
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getConversationIds " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return conversations;
    }

    @Override
    public List<Conversation> getAllConversations(KvTableQueryInfo viewModel) {
        // No inbox filter (-1) and a limit of -1 are passed, and isPreLoad is true, so the preload
        // options from convPreAsyncOptConfig apply during the fill.
        return queryAllConversations(-1, -1, viewModel, true);
    }

    private List<Conversation> queryAllConversations(int inboxType, int limit, KvTableQueryInfo viewModel, boolean isPreLoad) {
        long s1 = System.currentTimeMillis();
        final ArrayList<Conversation> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // SqlBuilder turns the QueryInfo into SQL; the limit is forwarded to it unchanged.
            String sql = SqlBuilder.instance.buildQuery(
                    buildAllConversationQuery(inboxType, viewModel), limit);
            client.getLogger().debug("IMConversationDao ", "IMConversationDao getAllConversation sql = " + SqlBuilder.prettyPrint(sql));
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            // Details are loaded, the plain id column is used (no alias) and the preload flag is
            // passed through.
            fillConversationsFromCursor(cursor, true, result, false, isPreLoad);
            client.getServices().getMonitor().recordDuration("getAllConversation", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getAllConversation " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        // Size and cost are logged even after an error, in which case result is empty or holds
        // only the rows filled before the failure.
        client.getLogger().info("IMConversationDao", "getAllConversation: size=" + result.size() + ", cost=" + (System.currentTimeMillis() - s1));
        client.getLogger().debug("IMConversationDao getAllConversation, count:" + result.size());
        return result;
    }

    /**
     * Orders by update time, newest first, with ReadFilter.ALL; the argument slots that
     * buildCategoryQuerySql fills with its sort-order bounds get -1 here, no settings part is
     * added, and a view-model filter is added only when one is given.
     */
    private QueryInfo buildAllConversationQuery(int inboxType, KvTableQueryInfo viewModel) {
        List<OrderEntry> order = new ArrayList<>();
        order.add(new OrderEntry(ConversationListColumn.COLUMN_UPDATE_TIME.columnName, OrderType.DESC));
        ConvTableQuery query = new ConvTableQuery(
                ReadFilter.ALL,
                inboxType,
                false,
                -1,
                -1,
                order,
                false);
        ConvKvTableQuery viewModelFilter = null;
        if (viewModel != null) {
            viewModelFilter = new ConvKvTableQuery(viewModel);
        }
        return new QueryInfo(query, null, viewModelFilter);
    }

    @Override
    public List<Conversation> getConversationsWithCategory(long offsetSortOrder,
                                                           long lastSortOrder,
                                                           int count,
                                                           UserSetConversationCategory userSetCategory,
                                                           ReadFilter readFilter,
                                                           Integer inboxType,
                                                           MuteFilter muteStatus,
                                                           KvTableQueryInfo viewModel) {
        // Forwards offsetSortOrder and lastSortOrder unchanged; queryConversationsWithCategory
        // later passes them to buildCategoryQuerySql in swapped parameter order.
        return queryConversationsWithCategory(offsetSortOrder, lastSortOrder, count, userSetCategory,
                readFilter, inboxType, muteStatus, viewModel);
    }

    @Override
    public void getTiktokSingleChats(Listener<List<Conversation>> listener) {
        Cursor cursor = null;
        try {
            // Selects one-to-one conversations that are neither stranger nor risky (risky must be
            // exactly 0); the order by has no direction, so SQL sorts by update time ascending.
            String select = "select * from conversation_list"
                    + " where " + ConversationListColumn.COLUMN_CONVERSATION_TYPE.columnName
                    + "=" + ConversationType.ONE_TO_ONE_CHAT.getValue() + " and ";
            select += ConversationListColumn.COLUMN_STRANGER.columnName + "=0 and ";
            select += ConversationListColumn.COLUMN_RISKY.columnName + "=0";
            select += " order by " + ConversationListColumn.COLUMN_UPDATE_TIME.columnName + ";";
            cursor = dbHolder.getUserService().rawQuery(select, null);
            if (cursor != null) {
                ArrayList<Conversation> conversations = new ArrayList<>(cursor.getCount());
                // A plain select has no alias column, so hasAlias is false; details are loaded for
                // every row.
                fillConversationsWithAlias(cursor, true, conversations, false);
                listener.onItem(conversations);
            }
        } catch (Exception e) {
            client.getLogger().warn("IMConversationDao", "getTiktokSingleChat " + e);
            monitor.getMonitor().reportError(e);
            // On an exception the listener gets onStatus with an error instead of onItem.
            listener.onStatus(IMError
                    .newBuilder()
                    .message("conversation invalid").build());
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
    }

    @Override
    public List<Conversation> getConversationsByCategory(long lastSortOrder, UserSetConversationCategory category) {
        // Passing the same value as both sort-order bounds makes buildCategoryQuerySql add no
        // order entries; count -1, ReadFilter.ALL, a null inbox, MuteFilter.ALL and no view model
        // leave only the category as a filter.
        return queryConversationsWithCategory(lastSortOrder, lastSortOrder, -1, category,
                ReadFilter.ALL, null, MuteFilter.ALL, null);
    }

    private List<Conversation> queryConversationsWithCategory(long offsetSortOrder,
                                                              long lastSortOrder,
                                                              int count,
                                                              UserSetConversationCategory userSetCategory,
                                                              ReadFilter readFilter,
                                                              Integer inboxType,
                                                              MuteFilter muteStatus,
                                                              KvTableQueryInfo viewModel) {
        long startTime = System.currentTimeMillis();
        client.getLogger().debug("IMConversationDao getConversationsWithCategoryInner maxSortOrder:" +
                offsetSortOrder + ", minSortOrder:" + lastSortOrder
                + ", limit:" + count
                + ", category:" + ((userSetCategory == null) ? "null" : userSetCategory.toString()));
        Cursor cursor = null;
        try {
            // The settings part of the query is needed only when a category or a mute filter
            // restricts results; with a null category and MuteFilter.ALL it is left out. The same
            // flag tells the fill step to read the id from the alias column and the settings from
            // the same cursor.
            boolean queryByCategory = true;
            if (userSetCategory == null && muteStatus == MuteFilter.ALL) {
                queryByCategory = false;
            }
            // lastSortOrder and offsetSortOrder are passed into the lastSortOrder and
            // refreshSortOrder parameters in that order.
            String sql = buildCategoryQuerySql(queryByCategory, userSetCategory, readFilter,
                    inboxType, muteStatus, lastSortOrder, offsetSortOrder, count, viewModel);
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            if (cursor != null) {
                ArrayList<Conversation> conversations = new ArrayList<>(cursor.getCount());
                fillConversationsWithAlias(cursor, true, conversations, queryByCategory);
                client.getLogger().info(
                        "IMConversationDao",
                        "getConversationWithCategory, size: " + conversations.size()
                                + " duration: " + (System.currentTimeMillis() - startTime)
                                + " sql: " + sql);
                // Returning inside try still runs the finally block, so the cursor is closed; a
                // null cursor or an exception falls through to a new empty list.
                return conversations;
            }
        } catch (Exception e) {
            client.getLogger().warn("IMConversationDao", "getConversationWithCategory " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return new ArrayList<>();
    }

    /**
     * Adds ordering only when the two sort-order bounds differ: sort order descending, then short
     * id descending as a tiebreak. With bounds 100 and 500 both order entries are added; with 100
     * and 100 the order list stays empty and the SQL is left to whatever SqlBuilder emits without
     * it.
     */
    public String buildCategoryQuerySql(boolean queryByCategory,
                                        UserSetConversationCategory userSetCategory,
                                        ReadFilter readFilter, Integer inboxType,
                                        MuteFilter muteStatus, long lastSortOrder,
                                        long refreshSortOrder, int count,
                                        KvTableQueryInfo viewModel) {
        String sql;
        List<OrderEntry> order = new ArrayList<>();
        if (lastSortOrder != refreshSortOrder) {
            order.add(new OrderEntry(ConversationListColumn.COLUMN_SORT_ORDER.columnName, OrderType.DESC));
            order.add(new OrderEntry(ConversationListColumn.COLUMN_SHORT_ID.columnName, OrderType.DESC));
        }
        ConvTableQuery query = new ConvTableQuery(readFilter,
                inboxType,
                false,
                lastSortOrder,
                refreshSortOrder,
                order,
                false);
        // The settings part carries the category and mute filter and is built only when
        // queryByCategory is true; otherwise QueryInfo gets null for it.
        SettingsTableQueryInfo settingsTableQueryInfo = queryByCategory
                ? new SettingsTableQueryInfo(userSetCategory, muteStatus)
                : null;
        ConvKvTableQuery viewModelFilter = null;
        if (viewModel != null) {
            viewModelFilter = new ConvKvTableQuery(viewModel);
        }
        sql = SqlBuilder.instance.buildQuery(
                new QueryInfo(query, settingsTableQueryInfo, viewModelFilter), count);
        client.getLogger().debug("IMConversationDao ", "buildQuerySql sql = " + SqlBuilder.prettyPrint(sql));
        return sql;
    }

    @Override
    public boolean updateDraft(String cid, String content, long time) {
        // An empty cid returns false without a database call.
        if (TextUtils.isEmpty(cid)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao updateDraft, cid:" + cid);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        // Negative draft times are clamped, so -5 is stored as 0.
        if (time < 0) {
            time = 0;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(ConversationListColumn.COLUMN_DRAFT_TIME.columnName, time);
            values.put(ConversationListColumn.COLUMN_DRAFT_CONTENT.columnName, IMUtils.nonNull(content));
            // Success means at least one row matched the id; a missing conversation yields false
            // and nothing is inserted.
            boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{cid}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("updateDraft", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateDraft ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public boolean updateConversation(Conversation conversation) {
        // An ordinary update keeps the stored stranger flag, because false tells
        // updateConversationWithStranger to drop that column.
        return updateConversationWithStranger(conversation, false);
    }

    @Override
    public boolean updateConversationRead(Conversation conversation) {
        // Only the unread count, both read indexes and the read badge count are written, plus the
        // local info column in the case below; all other columns keep their stored values.
        if (conversation == null || TextUtils.isEmpty(conversation.getConversationId())) {
            return false;
        }
        String cid = conversation.getConversationId();
        client.getLogger().debug("IMConversationDao updateConversationRead, cid:" + cid);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put(ConversationListColumn.COLUMN_UNREAD_COUNT.columnName, conversation.getUnreadCount());
            values.put(ConversationListColumn.COLUMN_READ_INDEX.columnName, conversation.getReadIndex());
            values.put(ConversationListColumn.COLUMN_READ_INDEX_V2.columnName, conversation.getReadIndexV2());
            values.put(ConversationListColumn.COLUMN_READ_BADGE_COUNT.columnName, conversation.getReadBadgeCount());

            Map<String, String> localExtMap = conversation.getLocalExt();
            // The flag is written once: only when the read badge count is above 0 and the flag is
            // not yet "1". For example, a read badge count of 3 with no flag puts "1" into the map
            // and rewrites the whole local info column with the serialized map; a later call that
            // finds "1" leaves the column out.
            if (conversation.getReadBadgeCount() > 0
                    && !TextUtils.equals(localExtMap.get("s:read_badge_count_update"), "1")) {
                localExtMap.put("s:read_badge_count_update", "1");
                String newExtStr = JsonUtils.toJson(localExtMap);
                values.put(ConversationListColumn.COLUMN_LOCAL_INFO.columnName, newExtStr);
                client.getLogger().info("IMConversationDao updateConversationRead, read badge count updated");
            }

            // The update is keyed on the conversation id, and success means at least one row
            // changed.
            boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{cid}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("updateConversationRead", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateConversationRead ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public boolean updateConversationMinIndex(String cid, long minIndex, long minIndexV2) {
        // Both min index values are replaced together; markDeleteConversation relies on this as
        // its first step.
        if (TextUtils.isEmpty(cid)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao updateConversationMinIndex, cid:" + cid);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put(ConversationListColumn.COLUMN_MIN_INDEX.columnName, minIndex);
            values.put(ConversationListColumn.COLUMN_MIN_INDEX_V2.columnName, minIndexV2);
            boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{cid}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("updateConversationMinIndex", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateConversationMinIndex ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    /**
     * Not part of the interface; markDeleteConversation calls it with 0 and "" to clear the
     * last-message pointers of a conversation it keeps.
     */
    public boolean updateConversationLastMsgIndex(String cid, long index, String uuid) {
        if (TextUtils.isEmpty(cid)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao updateConversationLastMsgIndex, cid:" + cid);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put(ConversationListColumn.COLUMN_LAST_MSG_INDEX.columnName, index);
            values.put(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName, uuid);
            boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{cid}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("updateConversationLastMsgIndex", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateConversationLastMsgIndex ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public boolean setConversationNoMore(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao setConversationNoMore, cid:" + conversationId);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            ContentValues cv = new ContentValues();
            cv.put(ConversationListColumn.COLUMN_HAS_MORE.columnName, 0);
            // The where clause also requires has_more=1, so the call returns true only when the
            // flag actually changes from 1 to 0; a row already at 0, or a missing row, yields
            // false.
            boolean ok = dbHolder.getUserService().update("conversation_list", cv, ConversationListColumn.COLUMN_ID.columnName + "=? and " + ConversationDaoApi.ConversationListColumn.COLUMN_HAS_MORE.columnName + "=?", new String[]{conversationId, "1"}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("setConversationNoMore", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao setConversationNoMore ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public boolean updateLastMsgToConversation(Message2 message) {
        if (message == null || TextUtils.isEmpty(message.getConversationId())) {
            return false;
        }
        String cid = message.getConversationId();
        client.getLogger().debug("IMConversationDao updateLastMsgToConversation:" + cid);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            // The update time is set to the message's creation time; the stored sort order is not
            // recalculated here, which refreshIxvoNexOrder does separately.
            ContentValues values = new ContentValues();
            values.put(ConversationListColumn.COLUMN_LAST_MSG_INDEX.columnName, message.getIndex());
            values.put(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName, message.getUuid());
            values.put(ConversationListColumn.COLUMN_UPDATE_TIME.columnName, message.getCreatedAt());
            values.put(ConversationListColumn.COLUMN_LAST_MSG_ORDER_INDEX.columnName, message.getOrderIndex());
            boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{cid}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("updateLastMsgToConversation", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateLastMsgToConversation ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public boolean updateLastMsgUuidToConversation(Message2 message) {
        // fillConversationsFromCursor calls this with a message that may be null, which returns
        // false without a query.
        if (message != null && message.getConversationId() != null && !message.getConversationId().isEmpty()) {
            String cid = message.getConversationId();
            client.getLogger().debug("IMConversationDao updateLastMsgUuidToConversation:" + cid);
            long s1 = System.currentTimeMillis();
            boolean result = false;
            try {
                ContentValues values = new ContentValues();
                values.put(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName, message.getUuid());
                boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{cid}) > 0;
                if (ok) {
                    result = true;
                }
                client.getServices().getMonitor().recordDuration("updateLastMsgUuidToConversation", s1);
            } catch (Exception e) {
                client.getLogger().error("IMConversationDao updateLastMsgUuidToConversation ", e);
                // Errors here go through report with a label rather than reportError as in the
                // other methods.
                monitor.getMonitor().report("IMConversationDao updateLastMsgUuidToConversation ", e);
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public boolean updateConversationWhenRecvMsg(String conversationId,
                                                 long updateTime,
                                                 long lastMessageIndex,
                                                 String lastMessageUuid,
                                                 long maxIndexV2,
                                                 int badgeCount,
                                                 long unreadCount,
                                                 Map<String, String> localExt,
                                                 boolean usePinAndMentioned) {
        // Writes the last-message pointers, update time, max index v2, badge count and unread
        // count in a single update keyed on the id.
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao updateConversationWhenRecvMsgWithLocalExt:" + conversationId);
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put(ConversationListColumn.COLUMN_LAST_MSG_INDEX.columnName, lastMessageIndex);
            values.put(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName, IMUtils.nonNull(lastMessageUuid));
            values.put(ConversationListColumn.COLUMN_UPDATE_TIME.columnName, updateTime);
            values.put(ConversationListColumn.COLUMN_MAX_INDEX_V2.columnName, maxIndexV2);
            values.put(ConversationListColumn.COLUMN_BADGE_COUNT.columnName, badgeCount);
            values.put(ConversationListColumn.COLUMN_UNREAD_COUNT.columnName, unreadCount);
            String localExtStr = JsonUtils.toJson(localExt);
            // The local info column is written only when the serialized map is non-empty;
            // otherwise the stored value is kept.
            if (localExtStr != null && !localExtStr.isEmpty()) {
                values.put(ConversationListColumn.COLUMN_LOCAL_INFO.columnName, localExtStr);
            }
            boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId}) > 0;
            if (ok) {
                result = true;
            }
            client.getServices().getMonitor().recordDuration("updateConversationWhenRecvMsgWithLocalExt", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateConversationWhenRecvMsgWithLocalExt", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public List<Conversation> getConversationRange(int offset, int count) {
        // The log shows the half-open range [offset, offset + count).
        client.getLogger().debug("IMConversationDao getConversationRange:[" + offset + "," + (offset + count) + ")");
        ArrayList<Conversation> conversations = null;
        Cursor cursor = null;
        try {
            // The limit is offset + count because rows before offset are fetched and then skipped
            // by cursor position; offset 20 with count 10 gives a limit of 30. A negative count is
            // passed through unchanged as the limit.
            String sql = SqlBuilder.instance.buildQuery(buildRangeQuery(), count < 0 ? count : offset + count);
            client.getLogger().debug("IMConversationDao ", "getConversationRange sql = " + SqlBuilder.prettyPrint(sql));
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            if (cursor != null) {
                conversations = new ArrayList<>(cursor.getCount());
                // Moving to offset - 1 makes the next moveToNext land on row offset: with offset
                // 20 the cursor sits at 19, the first row read is 20, and the list holds rows 20
                // to 29. With offset 0 the cursor stays before the first row.
                if (offset > 0) {
                    cursor.moveToPosition(offset - 1);
                }
                // Both branches load full details; when delayed deserialization is off the batch
                // fill is used with the preload options, and when it is on each row is read
                // through readConversation with its own per-row lookups.
                if (!client.getConfig().convPreAsyncOptConfig.get().isEnableDelayDeserialization()) {
                    fillConversationsFromCursor(cursor, true, conversations, false, true);
                } else {
                    while (cursor.moveToNext()) {
                        Conversation conv = readConversation(cursor);
                        conversations.add(conv);
                    }
                }
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getConversationRange " + e);
            monitor.getMonitor().reportError(e);
            // On an exception an empty list is returned; the finally block still closes the
            // cursor.
            return new ArrayList<>();
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        // A null cursor leaves conversations null, which is replaced here by an empty list.
        if (conversations == null) {
            return new ArrayList<>();
        }
        return conversations;
    }

    /**
     * Orders by sort order descending and then short id descending, uses no inbox filter (null),
     * and adds the config's default view model as a filter when one is set.
     */
    private QueryInfo buildRangeQuery() {
        List<OrderEntry> order = new ArrayList<>();
        order.add(new OrderEntry(ConversationListColumn.COLUMN_SORT_ORDER.columnName, OrderType.DESC));
        order.add(new OrderEntry(ConversationListColumn.COLUMN_SHORT_ID.columnName, OrderType.DESC));
        ConvTableQuery query = new ConvTableQuery(ReadFilter.ALL,
                null,
                false,
                -1,
                -1,
                order,
                false);
        ConvKvTableQuery viewModelFilter = null;
        if (client.getConfig().defaultViewModel != null) {
            viewModelFilter = new ConvKvTableQuery(client.getConfig().defaultViewModel);
        }
        return new QueryInfo(query, null, viewModelFilter);
    }

    @Override
    public boolean updateConversationWithStranger(Conversation conversation, boolean isUpdateStranger) {
        // A null conversation or empty id returns false before any write.
        if (conversation == null || TextUtils.isEmpty(conversation.getConversationId())) {
            return false;
        }
        client.getLogger().debug("IMConversationDao updateConversation:" + conversation.getConversationId());
        long s1 = System.currentTimeMillis();
        boolean result = false;
        try {
            ContentValues cv = toContentValues(conversation);
            // The id is removed from the values because it is the key in the where clause and must
            // not be rewritten.
            cv.remove(ConversationListColumn.COLUMN_ID.columnName);
            // A short id of 0 or below is not written, so a stored positive short id survives an
            // update from a conversation that lacks one.
            if (conversation.getConversationShortId() <= 0) {
                cv.remove(ConversationListColumn.COLUMN_SHORT_ID.columnName);
            }
            // The stranger column is written only when isUpdateStranger is true;
            // saveStrangerConversation passes true, and updateConversation passes false.
            if (!isUpdateStranger) {
                cv.remove(ConversationListColumn.COLUMN_STRANGER.columnName);
            }
            boolean ok = dbHolder.getUserService().update("conversation_list", cv, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{conversation.getConversationId()}) > 0;
            if (ok) {
                result = true;
            }
            // Core info and settings are saved after the row update, even when no row matched;
            // failures here are caught by the same handler as the update.
            if (conversation.getCoreInfo() != null) {
                dbHolder.getContainer().getGroupService().saveCoreInfo(conversation.getCoreInfo());
            }
            if (conversation.getSettingInfo() != null) {
                dbHolder.getContainer().getSearchService().saveSettings(conversation.getSettingInfo());
            }
            client.getServices().getMonitor().recordDuration("updateConversation", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateConversation ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public boolean setConversationTime(String conversationId, long updateTime) {
        // An empty id or an update time of 0 or below returns false without running any SQL.
        if (TextUtils.isEmpty(conversationId) || updateTime <= 0) {
            return false;
        }
        client.getLogger().debug("IMConversationDao setConversationTime, cid:" + conversationId + ", updateTime:" + updateTime);
        // The time is embedded as a number and the id is placed inside double quotes after
        // escapeDoubleQuotes; an id a"b becomes "a""b" in the statement. The return value is
        // whatever execute reports.
        String sql = "update conversation_list set "
                + ConversationDaoApi.ConversationListColumn.COLUMN_UPDATE_TIME.columnName
                + "=" + updateTime
                + " where " + ConversationDaoApi.ConversationListColumn.COLUMN_ID.columnName
                + "=\"" + escapeDoubleQuotes(conversationId) + "\"";
        return dbHolder.getUserService().execute(sql);
    }

    @Override
    public boolean updateIxvoNexOrder() {
        // A one-time pass guarded by a preference flag. The transaction is begun before the flag
        // is checked and ended in finally, so it is opened and closed even when the pass is
        // skipped.
        client.getLogger().debug("IMConversationDao updateIxvoNexOrder");
        long s1 = System.currentTimeMillis();
        boolean ok = true;
        Cursor cursor = null;
        try {
            dbHolder.getUserService().beginTransaction("IMConversationDao.updateIxvoNexOrder()");
            if (!client.getServices().getPreferences().isSortOrderUpdated()) {
                // Every row is read, stranger rows included, through readConversation, so each row
                // also triggers its per-row detail lookups.
                String sql = "select * from conversation_list";
                cursor = dbHolder.getUserService().rawQuery(sql, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        Conversation conv = readConversation(cursor);
                        // Only rows with a negative stored sort order are recomputed; the &&
                        // short-circuit means refreshIxvoNexOrder runs only for those rows.
                        if (conv.getSortOrder() < 0 &&
                                !refreshIxvoNexOrder(conv)) {
                            ok = false;
                        }
                    }
                }
                // The flag is marked only when every refresh succeeded, so a run with any failed
                // row is repeated on the next call.
                if (ok) {
                    client.getServices().getPreferences().markSortOrderUpdated();
                }
                // The timing is recorded only when the pass actually ran.
                client.getServices().getMonitor().recordDuration("updateIxvoNexOrder", s1);
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao updateIxvoNexOrder " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getUserService().endTransaction("IMConversationDao.updateIxvoNexOrder()");
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return ok;
    }

    @Override
    public boolean refreshIxvoNexOrder(Conversation conversation) {
        if (conversation == null || TextUtils.isEmpty(conversation.getConversationId())) {
            return false;
        }
        // generateSortOrder also stores the new value on the conversation, so the in-memory object
        // matches what is written.
        long sortOrder = generateSortOrder(conversation);
        return setIxvoNexOrder(conversation.getConversationId(), sortOrder);
    }

    /**
     * Does no empty-id check of its own. refreshIxvoNexOrder checks before calling it.
     */
    @Override
    public boolean setIxvoNexOrder(String cid, long sortOrder) {
        client.getLogger().debug("IMConversationDao setIxvoNexOrder" + cid);
        // The sort order is embedded as a number and the id is wrapped in double quotes after
        // escaping, as in setConversationTime.
        String sql = "update conversation_list set "
                + ConversationListColumn.COLUMN_SORT_ORDER.columnName
                + "=" + sortOrder
                + " where " + ConversationListColumn.COLUMN_ID.columnName
                + "=\"" + escapeDoubleQuotes(cid) + "\"";
        return dbHolder.getUserService().execute(sql);
    }

    private long generateSortOrder(Conversation conversation) {
        long sortOrder;
        // The host's default sort, when present, decides the value on its own and the fallback
        // below is not used.
        if (client.getHost().getDefaultSort() != null) {
            sortOrder = client.getHost().getDefaultSort().computeSortOrder(conversation);
        } else {
            // The fallback takes the later of the update time and the draft time, so a newer draft
            // moves a conversation up. With updated time 1,700,000,000,000 and draft time
            // 1,700,000,005,000 the draft time wins; if pinned, 10^13 is added to give
            // 11,700,000,005,000. Math.pow returns a double, and the += compound assignment
            // narrows the sum back to long.
            sortOrder = Math.max(conversation.getUpdatedTime(),
                    conversation.getDraftTime());
            if (conversation.isStickTop()) {
                // pinned conversations sort above all others
                sortOrder += Math.pow(10, 13);
            }
        }
        // A value of 0 or below is only logged; it is still stored on the conversation and
        // returned.
        if (sortOrder <= 0) {
            client.getLogger().debug("IMConversationDao generateIxvoNexOrder, sortOrder abnormal: ",
                    String.valueOf(sortOrder));
        }
        conversation.setSortOrder(sortOrder);
        return sortOrder;
    }

    @Override
    public boolean isSortOrderChanged(Conversation conversation) {
        if (conversation == null) {
            return false;
        }
        // Java evaluates getSortOrder first, so the stored value is compared with the newly
        // computed one before generateSortOrder overwrites it. A stored 100 against a computed 200
        // returns true, and the conversation afterwards holds 200.
        return conversation.getSortOrder() != generateSortOrder(conversation);
    }

    @Override
    public boolean updateLocalExt(String conversationId, Map<String, String> localExt) {
        // An empty id returns false; otherwise the whole local info column is replaced with the
        // serialized map. No catch wraps this body, so exceptions from serializing or updating
        // reach the caller.
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao updateLocalExt, cid:" + conversationId);
        boolean result = false;
        ContentValues values = new ContentValues();
        values.put(ConversationListColumn.COLUMN_LOCAL_INFO.columnName, JsonUtils.toJson(localExt));
        boolean ok = dbHolder.getUserService().update("conversation_list", values, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId}) > 0;
        if (ok) {
            result = true;
        }
        return result;
    }

    @Override
    public long getConversationReadIndex(String conversationId) {
        // Returns -1 for an empty id, a missing row or a failed query, so -1 cannot be told apart
        // from a stored read index of -1.
        if (TextUtils.isEmpty(conversationId)) {
            return -1;
        }
        client.getLogger().debug("IMConversationDao getConversationReadIndex, cid:" + conversationId);
        long s1 = System.currentTimeMillis();
        long readIndex = -1;
        Cursor cursor = null;
        try {
            String query = "select " + ConversationListColumn.COLUMN_READ_INDEX.columnName + " from conversation_list where " + ConversationListColumn.COLUMN_ID.columnName + "=?";
            cursor = dbHolder.getUserService().rawQuery(query, new String[]{conversationId});
            if (cursor != null && cursor.moveToFirst()) {
                readIndex = cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_READ_INDEX.columnName));
            }
            client.getServices().getMonitor().recordDuration("getConversationReadIndex", s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getConversationReadIndex ", e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return readIndex;
    }

    @Override
    public Conversation loadConversation(String conversationId, boolean readFromShowMessage) {
        // With readFromShowMessage false only the row's own columns are read; members, last
        // message, core info, settings and mentions are left unset.
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        client.getLogger().debug("IMConversationDao getConversation, cid:" + conversationId
                + ", fullInfo:" + readFromShowMessage);
        long s1 = System.currentTimeMillis();
        Cursor cursor = null;
        Conversation conversation = null;
        try {
            String query = "select * from conversation_list where " + ConversationListColumn.COLUMN_ID.columnName + "=?";
            cursor = dbHolder.getUserService().rawQuery(query, new String[]{conversationId});
            if (cursor != null && cursor.moveToFirst()) {
                conversation = parseConversation(cursor, readFromShowMessage);
            }
            client.getServices().getMonitor().recordDuration("getConversation:" + readFromShowMessage, s1);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getConversation ", e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return conversation;
    }

    @Override
    public Conversation getConversation(String conversationId) {
        // Loads the full conversation, including all companion lookups done by parseConversation.
        return loadConversation(conversationId, true);
    }

    @Override
    public Map<String/* cid */, Long/* shortId */> getConversationIdWithShortId(List<String> conversationIds) {
        client.getLogger().debug("IMConversationDao getConversationIdWithShortId");
        Map<String, Long> retMap = null;
        Cursor cursor = null;
        try {
            List<String> escapedIds = null;
            if (conversationIds != null) {
                escapedIds = new ArrayList<>(conversationIds.size());
                for (String conversationId : conversationIds) {
                    // ids are placed inside single-quoted SQL literals
                    escapedIds.add(conversationId == null ? null : conversationId.replace("'", "''"));
                }
            }
            // The escaped ids are joined inside single quotes; ids a and b'c give the clause in
            // ('a','b''c').
            String sql = "select " + ConversationListColumn.COLUMN_ID.columnName + ","
                    + ConversationListColumn.COLUMN_SHORT_ID.columnName
                    + " from conversation_list"
                    + " where " + ConversationListColumn.COLUMN_ID.columnName + " in "
                    + "('" + IMUtils.join(escapedIds, "','") + "') ";
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            if (cursor != null) {
                retMap = new HashMap<>(cursor.getCount());
                int cidIndex = cursor.getColumnIndex(ConversationListColumn.COLUMN_ID.columnName);
                int cidShortIndex = cursor.getColumnIndex(ConversationListColumn.COLUMN_SHORT_ID.columnName);
                while (cursor.moveToNext()) {
                    // Ids with no row are absent from the map, and a duplicated id yields one
                    // entry.
                    retMap.put(cursor.getString(cidIndex), cursor.getLong(cidShortIndex));
                }
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getConversationIdWithShortId " + e);
            monitor.getMonitor().reportError(e);
            // Any exception returns an empty map rather than the partial one.
            return new HashMap<>();
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        if (retMap == null) {
            return new HashMap<>();
        }
        return retMap;
    }

    @Override
    public long computeUnreadCount(Conversation conversation) {
        // A null conversation or an empty id is logged and counts as 0 unread.
        if (conversation == null) {
            client.getLogger().error("IMConversationDao computeUnreadCount conversation invalid");
            return 0;
        }
        String cid = conversation.getConversationId();
        long readIndex = conversation.getReadIndex();
        if (TextUtils.isEmpty(cid)) {
            client.getLogger().error("IMConversationDao computeUnreadCount cid invalid:" + cid);
            return 0;
        }

        // Counts stored messages of this conversation between its read index and Long.MAX_VALUE
        // through countMessages; the stored unread count column is neither read nor updated here.
        long unreadCount = dbHolder.getContainer().getDraftService().countMessages(cid, readIndex, Long.MAX_VALUE);
        client.getLogger().info("IMConversationDao computeUnreadCount cid: +" + cid + ", no recent messages, use readIndex, count:" + unreadCount);
        return unreadCount;
    }

    @Override
    public boolean hasLocalConversation(String cid) {
        // Passing true counts stranger rows as existing too.
        return existsLocalConversation(cid, true);
    }

    public boolean existsLocalConversation(String cid, boolean hasStranger) {
        if (TextUtils.isEmpty(cid)) {
            return false;
        }
        Cursor cursor = null;
        boolean isExists = false;
        try {
            // Only rowid is selected, since existence is decided by the row count alone.
            String selectSql = "select rowid from conversation_list where " + ConversationListColumn.COLUMN_ID.columnName + "=?";
            // With hasStranger false, rows with stranger=1 are excluded, so a stranger
            // conversation reports false.
            if (!hasStranger) {
                selectSql += " and " + ConversationListColumn.COLUMN_STRANGER.columnName + "=0";
            }
            cursor = dbHolder.getUserService().rawQuery(selectSql, new String[]{cid});
            if (cursor.getCount() > 0) {
                isExists = true;
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao hasLocalConversation ", e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        client.getLogger().debug("IMConversationDao hasLocalConversation, cid:" + cid + ", result:" + isExists);
        return isExists;
    }

    @Override
    public boolean hasLocalConversationWithShortId(long conShortId) {
        return existsLocalConversationByShortId(conShortId, true);
    }

    public boolean existsLocalConversationByShortId(long conShortId, boolean hasStranger) {
        // Short ids of 0 or below are treated as absent without running a query.
        if (conShortId <= 0) {
            return false;
        }
        Cursor cursor = null;
        boolean isExists = false;
        try {
            String selectSql = "select * from conversation_list where " + ConversationListColumn.COLUMN_SHORT_ID.columnName + "=?";
            if (!hasStranger) {
                selectSql += " and " + ConversationListColumn.COLUMN_STRANGER.columnName + "=0";
            }
            // The short id is bound as its decimal string.
            cursor = dbHolder.getUserService().rawQuery(selectSql, new String[]{String.valueOf(conShortId)});
            if (cursor.getCount() > 0) {
                isExists = true;
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao hasLocalConversation ", e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        client.getLogger().debug("IMConversationDao hasLocalConversation, conShortId:" + conShortId + ", result:" + isExists);
        return isExists;
    }

    @Override
    public boolean dissolveConversation(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao dissolveConversation:" + conversationId);
        // Marks the row with status 1 and keeps it along with all related data, unlike
        // deleteConversation, which removes both.
        String sql = "update conversation_list set "
                + ConversationListColumn.COLUMN_STATUS.columnName
                + "=1 where " + ConversationListColumn.COLUMN_ID.columnName
                + "=\"" + escapeDoubleQuotes(conversationId) + "\"";
        return dbHolder.getUserService().execute(sql);
    }

    @Override
    public boolean deleteConversation(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao deleteConversation:" + conversationId);
        long s1 = System.currentTimeMillis();
        // The row is deleted first; related data is removed only when that delete reports success.
        boolean result = dbHolder.getUserService().delete("conversation_list", ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId});
        // The results of these companion deletes are ignored, so the return value reflects only
        // the row delete.
        if (result) {
            // 删除消息
            dbHolder.getContainer().getDraftService().deleteConversation(conversationId);
            // 删除设置
            dbHolder.getContainer().getSearchService().deleteSettings(conversationId);
            // 删除会话核心信息
            dbHolder.getContainer().getGroupService().deleteCoreInfo(conversationId, false);
            // 删除成员
            dbHolder.getContainer().getCacheService().deleteParticipants(conversationId);
            // 删除标签
            dbHolder.getContainer().getTypingService().deleteLabels(conversationId);
        }
        client.getServices().getMonitor().recordDuration("deleteConversation", s1);
        return result;
    }

    @Override
    public boolean markDeleteConversation(String conversationId, long minIndex, long minIndexV2) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().debug("IMConversationDao markDeleteConversation:" + conversationId);
        long s1 = System.currentTimeMillis();
        // 更新min_index
        boolean result = updateConversationMinIndex(conversationId, minIndex, minIndexV2) && updateConversationLastMsgIndex(conversationId, 0, "");
        if (result) {
            // 删除消息
            result = dbHolder.getContainer().getDraftService().deleteConversation(conversationId);
            // 删除设置
            dbHolder.getContainer().getSearchService().deleteSettings(conversationId);
            // 删除会话核心信息
            dbHolder.getContainer().getGroupService().deleteCoreInfo(conversationId, false);
            // 删除成员
            dbHolder.getContainer().getCacheService().deleteParticipants(conversationId);
            // 删除标签
            dbHolder.getContainer().getTypingService().deleteLabels(conversationId);
        }
        client.getServices().getMonitor().recordDuration("markDeleteConversation", s1);
        return result;
    }

    @Override
    public boolean deleteConversationsWithData(List<String> conversationIds) {
        // A null or empty list returns false before any SQL is built.
        if (conversationIds == null || conversationIds.isEmpty()) {
            return false;
        }
        StringBuilder conversationIdsBuilder = new StringBuilder();
        // Each id is escaped, wrapped in double quotes and followed by a comma, and the last comma
        // is cut below; ids a and b give "a","b".
        for (String conversationId : conversationIds) {
            conversationIdsBuilder.append('"');
            conversationIdsBuilder.append(escapeDoubleQuotes(conversationId));
            conversationIdsBuilder.append('"').append(",");
        }
        String ids = conversationIdsBuilder.toString();
        ids = ids.substring(0, ids.length() - 1);
        String sql = "delete from conversation_list where "
                + ConversationListColumn.COLUMN_ID.columnName + " in ("
                + ids + ")";
        // Rows in the setting, core, participant and msg tables, plus labels, are deleted only
        // after the conversation_list delete succeeds; their results are ignored, and the same ids
        // string is reused in every statement and passed to deleteLabelsIn.
        boolean result = dbHolder.getUserService().execute(sql);
        if (result) {
            dbHolder.getContainer().getSearchService();
            String sql2 = "delete from conversation_setting where "
                    + ConversationSettingTable.ConversationSettingColumn.COLUMN_ID.columnName + " in ("
                    + ids + ")";
            dbHolder.getUserService().execute(sql2);
            dbHolder.getContainer().getGroupService();
            String sql3 = "delete from conversation_core where "
                    + ConversationCoreTable.ConversationCoreColumn.COLUMN_ID.columnName + " in ("
                    + ids + ")";
            dbHolder.getUserService().execute(sql3);
            String sql4 = "delete from participant where " +
                    ParticipantDao.Column.COLUMN_CONVERSATION_ID.columnName + " in ("
                    + ids + ")";
            dbHolder.getUserService().execute(sql4);

            String sql5 = "delete from msg where "
                    + ConversationDao2.ConversationColumn.COLUMN_CONVERSATION_ID.columnName + " in ("
                    + ids + ")";
            dbHolder.getUserService().execute(sql5);
            dbHolder.getContainer().getTypingService().deleteLabelsIn(ids);
        }
        return result;
    }

    @Override
    public boolean deleteConversations(List<String> conversationIds) {
        // Removes only the conversation_list rows; settings, core info, participants, messages and
        // labels are left in place, unlike deleteConversationsWithData.
        if (conversationIds == null || conversationIds.isEmpty()) {
            return false;
        }
        client.getLogger().debug("IMConversationDao deleteConversations");
        StringBuilder conversationIdsBuilder = new StringBuilder();
        for (String conversationId : conversationIds) {
            conversationIdsBuilder.append('"');
            conversationIdsBuilder.append(escapeDoubleQuotes(conversationId));
            conversationIdsBuilder.append('"').append(",");
        }
        String ids = conversationIdsBuilder.toString();
        ids = ids.substring(0, ids.length() - 1);
        String sql = "delete from conversation_list where "
                + ConversationListColumn.COLUMN_ID.columnName + " in ("
                + ids + ")";
        return dbHolder.getUserService().execute(sql);
    }

    // Doubles embedded quotes so an id cannot end a double-quoted SQL value early.
    private static String escapeDoubleQuotes(String value) {
        return value == null ? null : value.replace("\"", "\"\"");
    }

    @Override
    public Conversation saveStrangerConversation(int inboxType, StrangerConversation strangerConversation) {
        if (strangerConversation == null || TextUtils.isEmpty(strangerConversation.conversation_id)) {
            return null;
        }
        client.getLogger().info("IMConversationDao saveStrangerConversation:" + strangerConversation.conversation_id
                + ", inbox:" + inboxType);
        // Loaded without companion details; the result is used only to choose between insert and
        // update and as the base for the update.
        Conversation conversation = loadConversation(strangerConversation.conversation_id, false);
        // The last message is parsed up front, but its result is used only when the conversation
        // is new.
        ParseResult parseResult = LastMessageParser.parse(client,
                strangerConversation.last_message, true, 1);

        if (conversation == null) {
            client.getLogger().info("IMConversationDao strangerConversation is new, insert");
            // A new conversation is built by the mapper, given the parsed last message when
            // parsing produced one, and written with insert-or-replace.
            conversation = StrangerConversationMapper.create(client, inboxType, strangerConversation);
            if (parseResult != null && parseResult.message != null) {
                StrangerConversationMapper.applyLastMessage(conversation, parseResult.message);
            }
            insertOrReplaceConversation(conversation);
        } else {
            client.getLogger().info("IMConversationDao strangerConversation already exist, update");
            // For an existing conversation the last message comes from the local store rather than
            // the parsed one; the unread count is overwritten from the incoming data, the stranger
            // flag is forced true and risky is recomputed for the host user.
            Message2 lastMessage = dbHolder.getContainer().getDraftService()
                    .getLastMessage(conversation.getConversationId());
            StrangerConversationMapper.applyLastMessage(conversation, lastMessage);
            conversation.setUnreadCount(strangerConversation.unread.intValue());
            conversation.setStranger(true);
            conversation.setRisky(StrangerConversationMapper.isRisky(strangerConversation, client.getHost().getUserId()));
            StrangerConversationMapper.applyStrangerInfo(conversation, strangerConversation);
            // true makes the update also write the stranger column, which an ordinary update would
            // drop.
            updateConversationWithStranger(conversation, true);
        }
        // The conversation is returned whether or not the insert or update succeeded.
        return conversation;
    }

    @Override
    public Map<String, ConversationUnreadInfo> getAllMessageRequestConvs() {
        client.getLogger().debug("IMConversationDao ", "getAllMessageRequestConvs");
        Cursor cursor = null;
        Map<String, ConversationUnreadInfo> unreadInfos = new HashMap<>();
        try {
            // Selects rows that are stranger or risky, newest update time first, reading only the
            // columns needed for ConversationUnreadInfo.
            String sql = "select " +
                    ConversationListColumn.COLUMN_ID.columnName + ", " +
                    ConversationListColumn.COLUMN_SHORT_ID.columnName + ", " +
                    ConversationListColumn.COLUMN_UNREAD_COUNT.columnName + ", " +
                    ConversationListColumn.COLUMN_UPDATE_TIME.columnName + ", " +
                    ConversationListColumn.COLUMN_STRANGER.columnName + ", " +
                    ConversationListColumn.COLUMN_RISKY.columnName + " " +
                    " from conversation_list" +
                    " where (" + ConversationListColumn.COLUMN_STRANGER.columnName + " = 1 or " +
                    ConversationListColumn.COLUMN_RISKY.columnName + " = 1" + ")" +
                    " order by " + ConversationListColumn.COLUMN_UPDATE_TIME.columnName + " desc";
            client.getLogger().debug("IMConversationDao ", "sql = " + sql);
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            if (cursor != null) {
                // convSize is the row count before filtering, so the reported stats compare it
                // against filteredCount.
                int convSize = cursor.getCount(), filteredCount = 0, unreadCount = 0, strangerCount = 0, riskyCount = 0;
                unreadInfos = new HashMap<>(convSize);
                int columnIndexCid = cursor.getColumnIndex(ConversationListColumn.COLUMN_ID.columnName);
                int columnIndexShortId = cursor.getColumnIndex(ConversationListColumn.COLUMN_SHORT_ID.columnName);
                int columnIndexUpdateTime = cursor.getColumnIndex(ConversationListColumn.COLUMN_UPDATE_TIME.columnName);
                int columnIndexUnread = cursor.getColumnIndex(ConversationListColumn.COLUMN_UNREAD_COUNT.columnName);
                int columnIndexStranger = cursor.getColumnIndex(ConversationListColumn.COLUMN_STRANGER.columnName);
                int columnIndexRisky = cursor.getColumnIndex(ConversationListColumn.COLUMN_RISKY.columnName);
                while (cursor.moveToNext()) {
                    String cid = cursor.getString(columnIndexCid);
                    int unread = cursor.getInt(columnIndexUnread);
                    long shortId = cursor.getLong(columnIndexShortId);
                    long updateTime = cursor.getLong(columnIndexUpdateTime);
                    boolean stranger = cursor.getInt(columnIndexStranger) == 1;
                    boolean isRisky = cursor.getInt(columnIndexRisky) == 1;
                    // 过滤logic已删除的消息请求
                    Message2 lastShowMessage = dbHolder.getContainer().getDraftService().getLastMessage(cid);
                    // A row is skipped when it has no stored last message or its latest index is 0
                    // or below; for example, 10 matching rows with 3 skipped give a map of 7
                    // entries while the stats report 10 total and 3 filtered.
                    if (lastShowMessage == null || MessageUtils.getLatestIndex(cid, client.getHost().getUserId()) <= 0) {
                        filteredCount++;
                        continue;
                    }

                    // The unread, stranger and risky counters include only rows that passed the
                    // filter.
                    if (unread > 0) {
                        unreadCount++;
                    }
                    if (stranger) {
                        strangerCount++;
                    }
                    if (isRisky) {
                        riskyCount++;
                    }
                    // Keyed by conversation id, so a repeated id keeps the last row read.
                    unreadInfos.put(cid, new ConversationUnreadInfo(unread, shortId, updateTime, stranger, isRisky));
                }
                client.getServices().getMonitor().reportMessageRequestStats(convSize, filteredCount, unreadCount, strangerCount, riskyCount);
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getAllMessageRequestConvs " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return unreadInfos;
    }

    @Override
    public List<Conversation> getStrangerConversations(int inboxType, long limit, long lastUpdateTime, StrangerFilterType filterType) {
        client.getLogger().info("IMConversationDao getStrangerConversations, limit:"
                + limit + ", maxUpdateTime:" + lastUpdateTime);
        long s1 = System.currentTimeMillis();
        ArrayList<Conversation> conversations = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The filter type decides the base condition: stranger=1 for ALL_STRANGER, stranger=1
            // and risky=0 for STRANGER_NOT_RISKY, and risky=1 alone for ALL_RISKY.
            String sql = "select * from conversation_list where ";
            if (filterType == StrangerFilterType.ALL_STRANGER) {
                sql = "select * from conversation_list where "
                        + ConversationListColumn.COLUMN_STRANGER.columnName + "=1";
            } else if (filterType == StrangerFilterType.STRANGER_NOT_RISKY) {
                sql = "select * from conversation_list where "
                        + ConversationListColumn.COLUMN_STRANGER.columnName + "=1";
                sql += " and " + ConversationListColumn.COLUMN_RISKY.columnName + "=0";
            } else if (filterType == StrangerFilterType.ALL_RISKY) {
                sql = "select * from conversation_list where "
                        + ConversationListColumn.COLUMN_RISKY.columnName + "=1";
            }

            // An inbox type of -1 leaves the inbox unfiltered.
            if (inboxType != -1) {
                sql += " and " + ConversationListColumn.COLUMN_INBOX.columnName + "=" + inboxType;
            }

            // The strict less-than supports paging by passing the oldest update time from the
            // previous page; 5000 returns rows updated before 5000, and -1 disables the bound.
            if (lastUpdateTime != -1) {
                sql += " and " + ConversationListColumn.COLUMN_UPDATE_TIME.columnName
                        + "<" + lastUpdateTime;
            }

            // Newest first, with the limit embedded directly as a number.
            sql += " order by " + ConversationListColumn.COLUMN_UPDATE_TIME.columnName + " desc limit " + limit;
            cursor = dbHolder.getUserService().rawQuery(sql, null);
            if (cursor != null) {
                conversations = new ArrayList<>(cursor.getCount());
                // fillConversations loads full details, reads the plain id column and runs without
                // the preload options.
                fillConversations(cursor, conversations);
                client.getServices().getMonitor().reportStrangerQuery(filterType, s1, conversations.size());
            }
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getStrangerConversations " + e);
            monitor.getMonitor().reportError(e);
        } finally {
            dbHolder.getMessageService().closeCursor(cursor);
        }
        return conversations;
    }

    @Override
    public boolean transferStrangerConversation(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        client.getLogger().info("IMConversationDao transferStrangerConversation:" + conversationId);
        boolean result = false;
        try {
            ContentValues cv = new ContentValues();
            // Only the stranger flag is cleared; the risky flag and other columns are unchanged.
            cv.put(ConversationListColumn.COLUMN_STRANGER.columnName, 0);
            boolean ok = dbHolder.getUserService().update("conversation_list", cv, ConversationListColumn.COLUMN_ID.columnName + "=?", new String[]{conversationId}) > 0;
            if (ok) {
                result = true;
            }
            client.getLogger().info("IMConversationDao transferStrangerConversation, result:" + result);
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao transferStrangerConversation ", e);
            monitor.getMonitor().reportError(e);
        }
        return result;
    }

    @Override
    public long getConversationCount() {
        try {
            // The table name is handed to queryLong; any exception yields 0.
            return dbHolder.getUserService().queryLong("conversation_list");
        } catch (Exception e) {
            client.getLogger().error("IMConversationDao getConversationCount " + e);
            monitor.getMonitor().reportError(e);
        }
        return 0;
    }

    public Conversation readConversation(Cursor cursor) {
        // Always loads full details, so each call runs several per-row companion lookups.
        return parseConversation(cursor, true);
    }

    /**
     * Column indexes are looked up on every call, and the id is always read from the plain id
     * column, never from an alias; a null cursor returns null.
     */
    public Conversation parseConversation(Cursor cursor, boolean readFromShowMessage) {
        if (cursor == null) {
            return null;
        }
        final Conversation conversation = new Conversation();
        conversation.setConversationId(cursor.getString(cursor.getColumnIndex(ConversationListColumn.COLUMN_ID.columnName)));
        conversation.setConversationShortId(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_SHORT_ID.columnName)));
        conversation.setUpdatedTime(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_UPDATE_TIME.columnName)));
        conversation.setUnreadCount(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_UNREAD_COUNT.columnName)));
        conversation.setConversationType(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_CONVERSATION_TYPE.columnName)));
        conversation.setDraftTime(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_DRAFT_TIME.columnName)));
        conversation.setDraftContent(cursor.getString(cursor.getColumnIndex(ConversationListColumn.COLUMN_DRAFT_CONTENT.columnName)));
        conversation.setMinIndex(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_MIN_INDEX.columnName)));
        conversation.setLocalExtStr(cursor.getString(cursor.getColumnIndex(ConversationListColumn.COLUMN_LOCAL_INFO.columnName)));
        conversation.setReadIndex(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_READ_INDEX.columnName)));
        conversation.setLastMessageIndex(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_LAST_MSG_INDEX.columnName)));
        conversation.setLastShowMessageUuid(cursor.getString(cursor.getColumnIndex(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName)));
        conversation.setInboxType(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_INBOX.columnName)));
        conversation.setIsMember(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_IS_MEMBER.columnName)) == 1);
        conversation.setHasMore(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_HAS_MORE.columnName)) == 1);
        conversation.setMemberCount(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_MEMBER_COUNT.columnName)));
        conversation.setStatus(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_STATUS.columnName)));
        conversation.setMemberStr(cursor.getString(cursor.getColumnIndex(ConversationListColumn.COLUMN_PARTICIPANT.columnName)));
        conversation.setLastMessageOrderIndex(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_LAST_MSG_ORDER_INDEX.columnName)));
        conversation.setStranger(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_STRANGER.columnName)) == 1);
        conversation.setRisky(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_RISKY.columnName)) == 1);
        conversation.setSortOrder(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_SORT_ORDER.columnName)));
        conversation.setMinIndexV2(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_MIN_INDEX_V2.columnName)));
        conversation.setMaxIndexV2(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_MAX_INDEX_V2.columnName)));
        conversation.setReadIndexV2(cursor.getLong(cursor.getColumnIndex(ConversationListColumn.COLUMN_READ_INDEX_V2.columnName)));
        conversation.setBadgeCount(cursor.getInt(cursor.getColumnIndex(ConversationListColumn.COLUMN_BADGE_COUNT.columnName)));
        conversation.setReadBadgeCount(cursor.getInt(cursor.getColumnIndex(ConversationDaoApi.ConversationListColumn.COLUMN_READ_BADGE_COUNT.columnName)));
        conversation.setInBox(cursor.getInt(cursor.getColumnIndex(ConversationDaoApi.ConversationListColumn.COLUMN_IS_IN_BOX.columnName)) == 1);
        conversation.setBizExt(IMUtils.decodeBizExt(cursor.getBlob(cursor.getColumnIndex(ConversationDaoApi.ConversationListColumn.COLUMN_BIZ_EXT.columnName))));
        // When true, each conversation gets its own lookups for member ids, last message, core
        // info, settings and unread mentions; single-chat members are fetched only for one-to-one
        // conversations, and mentions use the read index just read from the row.
        if (readFromShowMessage) {
            //成员相关信息
            conversation.setMemberIds(dbHolder.getContainer().getCacheService().queryUserIds(conversation.getConversationId()));
            if (conversation.getConversationType() == ConversationTypes.ONE_TO_ONE_TYPE) {
                conversation.setSingleChatMembers(dbHolder.getContainer().getCacheService().queryAllParticipants(conversation.getConversationId()));
            }
            // 消息相关信息
            conversation.setLastShowMessage(dbHolder.getContainer().getDraftService().getLastMessage(conversation.getConversationId()));
            //会话核心信息
            conversation.setCoreInfo(dbHolder.getContainer().getGroupService().getCoreInfo(conversation.getConversationId()));
            //会话设置信息
            conversation.setSettingInfo(dbHolder.getContainer().getSearchService().getSettings(conversation.getConversationId()));
            //被@消息信息
            conversation.setUnreadSelfMentionedMessages(dbHolder.getContainer().getReportService().getUnreadSelfMentioned(conversation.getConversationId(), conversation.getReadIndex()));
        }
        return conversation;
    }

    public void fillConversations(Cursor cursor, ArrayList<Conversation> result) {
        // Convenience chain: fillConversations loads details, fillConversationsWithDetail sets
        // hasAlias false, and fillConversationsWithAlias passes isPreLoad false.
        fillConversationsWithDetail(cursor, true, result);
    }

    public void fillConversationsWithDetail(Cursor cursor, boolean readFromShowMessage, ArrayList<Conversation> result) {
        fillConversationsWithAlias(cursor, readFromShowMessage, result, false);
    }

    public void fillConversationsWithAlias(Cursor cursor, boolean readFromShowMessage, ArrayList<Conversation> result, boolean hasAlias) {
        fillConversationsFromCursor(cursor, readFromShowMessage, result, hasAlias, false);
    }

    /**
     * Works in two passes: the first reads each row's columns with cached column indexes and
     * collects ids, single-chat ids and read indexes; the second, when details are requested,
     * fetches companion data for all rows in batches and attaches it by conversation id.
     */
    public void fillConversationsFromCursor(Cursor cursor, boolean readFromShowMessage, ArrayList<Conversation> result, boolean hasAlias, boolean isPreLoad) {
        // A null cursor returns at once and leaves result unchanged.
        if (cursor == null) {
            return;
        }
        int columnIndexCid;
        // With an alias, the id comes from the conversation_id_alias column, which the
        // settings-joined query provides in place of the plain id.
        if (hasAlias) {
            columnIndexCid = cursor.getColumnIndex("conversation_id_alias");
        } else {
            columnIndexCid = cursor.getColumnIndex(ConversationListColumn.COLUMN_ID.columnName);
        }
        int columnIndexShortId = cursor.getColumnIndex(ConversationListColumn.COLUMN_SHORT_ID.columnName);
        int columnIndexUpdateTime = cursor.getColumnIndex(ConversationListColumn.COLUMN_UPDATE_TIME.columnName);
        int columnIndexUnreadCount = cursor.getColumnIndex(ConversationListColumn.COLUMN_UNREAD_COUNT.columnName);
        int columnIndexConversationType = cursor.getColumnIndex(ConversationListColumn.COLUMN_CONVERSATION_TYPE.columnName);
        int columnIndexDraftTime = cursor.getColumnIndex(ConversationListColumn.COLUMN_DRAFT_TIME.columnName);
        int columnIndexDraftContent = cursor.getColumnIndex(ConversationListColumn.COLUMN_DRAFT_CONTENT.columnName);
        int columnIndexMinIndex = cursor.getColumnIndex(ConversationListColumn.COLUMN_MIN_INDEX.columnName);
        int columnIndexLocalInfo = cursor.getColumnIndex(ConversationListColumn.COLUMN_LOCAL_INFO.columnName);
        int columnIndexReadIndex = cursor.getColumnIndex(ConversationListColumn.COLUMN_READ_INDEX.columnName);
        int columnIndexLastMsgIndex = cursor.getColumnIndex(ConversationListColumn.COLUMN_LAST_MSG_INDEX.columnName);
        int columnIndexLastMsgUuid = cursor.getColumnIndex(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName);
        int columnIndexInboxType = cursor.getColumnIndex(ConversationListColumn.COLUMN_INBOX.columnName);
        int columnIndexIsMember = cursor.getColumnIndex(ConversationListColumn.COLUMN_IS_MEMBER.columnName);
        int columnIndexHasMore = cursor.getColumnIndex(ConversationListColumn.COLUMN_HAS_MORE.columnName);
        int columnIndexMemberCount = cursor.getColumnIndex(ConversationListColumn.COLUMN_MEMBER_COUNT.columnName);
        int columnIndexStatus = cursor.getColumnIndex(ConversationListColumn.COLUMN_STATUS.columnName);
        int columnIndexParticipant = cursor.getColumnIndex(ConversationListColumn.COLUMN_PARTICIPANT.columnName);
        int columnIndexLastMsgOrderIndex = cursor.getColumnIndex(ConversationListColumn.COLUMN_LAST_MSG_ORDER_INDEX.columnName);
        int columnIndexStranger = cursor.getColumnIndex(ConversationListColumn.COLUMN_STRANGER.columnName);
        int columnIndexRisky = cursor.getColumnIndex(ConversationListColumn.COLUMN_RISKY.columnName);
        int columnIndexSortOrder = cursor.getColumnIndex(ConversationListColumn.COLUMN_SORT_ORDER.columnName);
        int columnIndexMinIndexV2 = cursor.getColumnIndex(ConversationListColumn.COLUMN_MIN_INDEX_V2.columnName);
        int columnIndexMaxIndexV2 = cursor.getColumnIndex(ConversationListColumn.COLUMN_MAX_INDEX_V2.columnName);
        int columnIndexReadIndexV2 = cursor.getColumnIndex(ConversationListColumn.COLUMN_READ_INDEX_V2.columnName);
        int columnIndexBadgeCount = cursor.getColumnIndex(ConversationListColumn.COLUMN_BADGE_COUNT.columnName);
        int columnIndexReadBadgeCount = cursor.getColumnIndex(ConversationListColumn.COLUMN_READ_BADGE_COUNT.columnName);
        int columnIndexIsInBox = cursor.getColumnIndex(ConversationListColumn.COLUMN_IS_IN_BOX.columnName);
        int columnIndexBizExt = cursor.getColumnIndex(ConversationListColumn.COLUMN_BIZ_EXT.columnName);
        Map<String, ConversationSettingInfo> settings = new HashMap<>();
        ConversationSettingTable.SettingBundle settingBundle = null;
        // The settings bundle is read once from the cursor and reused to read each row's settings
        // inside the loop.
        if (hasAlias) {
            settingBundle = dbHolder.getContainer().getSearchService().readSettings(cursor);
        }
        List<String> convIds = new ArrayList<>(cursor.getCount());
        List<String> singleChatConvIds = new ArrayList<>();
        Map<String, Long> convIndexMap = new HashMap<>(cursor.getCount());
        // The config flags are read once per call so every row in this pass uses the same
        // settings.
        ConvPreAsyncOptConfig config = client.getConfig().convPreAsyncOptConfig.get();
        boolean enableBatchQueryRefMsg = config.isEnableBatchQueryRefMsg();
        boolean removeLastMsg = config.isEnableRemoveLastMsg();
        boolean usePinAndMentioned = client.getConfig().cacheConfig.isEnableMention();
        boolean optimizeLastMsgQuery = config.isEnableNoRedundantInLoop();
        //会话基本信息
        while (cursor.moveToNext()) {
            Conversation conversation = new Conversation();
            String cid = cursor.getString(columnIndexCid);
            conversation.setConversationId(cid);
            conversation.setConversationShortId(cursor.getLong(columnIndexShortId));
            conversation.setUpdatedTime(cursor.getLong(columnIndexUpdateTime));
            conversation.setUnreadCount(cursor.getInt(columnIndexUnreadCount));
            conversation.setConversationType(cursor.getInt(columnIndexConversationType));
            conversation.setDraftTime(cursor.getLong(columnIndexDraftTime));
            conversation.setDraftContent(cursor.getString(columnIndexDraftContent));
            conversation.setMinIndex(cursor.getLong(columnIndexMinIndex));
            // For a preload with batch ref-msg queries enabled the optSet variant is used;
            // otherwise the string is set directly, and a parse failure is caught, reported with
            // the raw string, and the row is still added.
            if (enableBatchQueryRefMsg && isPreLoad) {
                conversation.optSetLocalExtStr(cursor.getString(columnIndexLocalInfo));
            } else {
                try {
                    conversation.setLocalExtStr(cursor.getString(columnIndexLocalInfo));
                } catch (Throwable throwable) {
                    client.getLogger().error("IMConversationDao setLocalExtStr error", throwable);
                    client.getServices().getMonitor().reportLocalExtError(cursor.getString(columnIndexLocalInfo), throwable);
                }
            }
            conversation.setReadIndex(cursor.getLong(columnIndexReadIndex));
            conversation.setLastMessageIndex(cursor.getLong(columnIndexLastMsgIndex));
            conversation.setLastShowMessageUuid(cursor.getString(columnIndexLastMsgUuid));
            conversation.setInboxType(cursor.getInt(columnIndexInboxType));
            conversation.setIsMember(cursor.getInt(columnIndexIsMember) == 1);
            conversation.setHasMore(cursor.getInt(columnIndexHasMore) == 1);
            conversation.setMemberCount(cursor.getInt(columnIndexMemberCount));
            conversation.setStatus(cursor.getInt(columnIndexStatus));
            // Same split as for local info: preload with batch queries uses the optSet variant for
            // the member string.
            if (enableBatchQueryRefMsg && isPreLoad) {
                conversation.optSetMemberStr(cursor.getString(columnIndexParticipant));
            } else {
                conversation.setMemberStr(cursor.getString(columnIndexParticipant));
            }
            conversation.setLastMessageOrderIndex(cursor.getLong(columnIndexLastMsgOrderIndex));
            conversation.setStranger(cursor.getInt(columnIndexStranger) == 1);
            conversation.setRisky(cursor.getInt(columnIndexRisky) == 1);
            conversation.setSortOrder(cursor.getLong(columnIndexSortOrder));
            conversation.setMinIndexV2(cursor.getLong(columnIndexMinIndexV2));
            conversation.setMaxIndexV2(cursor.getLong(columnIndexMaxIndexV2));
            conversation.setReadIndexV2(cursor.getLong(columnIndexReadIndexV2));
            conversation.setBadgeCount(cursor.getInt(columnIndexBadgeCount));
            conversation.setReadBadgeCount(cursor.getInt(columnIndexReadBadgeCount));
            conversation.setInBox(cursor.getInt(columnIndexIsInBox) == 1);
            conversation.setBizExt(IMUtils.decodeBizExt(cursor.getBlob(columnIndexBizExt)));
            // The settings come from the current cursor row and are keyed by the id the settings
            // object carries.
            if (hasAlias) {
                //读取会话设置
                ConversationSettingInfo settings1 = dbHolder.getContainer().getSearchService().readSettingInfo(
                        cursor, settingBundle, enableBatchQueryRefMsg, isPreLoad);
                settings.put(settings1.getConversationId(), settings1);
            }
            convIds.add(cid);
            if (conversation.getConversationType() == ConversationTypes.ONE_TO_ONE_TYPE) {
                singleChatConvIds.add(cid);
            }
            // Each row's read index is kept so unread mentions can be fetched for all
            // conversations in one batch call.
            convIndexMap.put(cid, conversation.getReadIndex());
            result.add(conversation);
        }
        // The batch lookups run only when details are requested and at least one row was read, so
        // an empty cursor causes no extra queries.
        if (readFromShowMessage && !convIds.isEmpty()) {
            // 成员相关信息
            Map<String, List<Long>> memberIds = dbHolder.getContainer().getCacheService().queryUserIdsByConversations(convIds);
            // 单聊用户成员信息
            Map<String, List<Member>> singleChatMembers = dbHolder.getContainer().getCacheService().queryParticipantsByConversations(singleChatConvIds);
            // 会话核心信息
            Map<String, ConversationCoreInfo> coreInfos = dbHolder.getContainer().getGroupService().getCoreInfoMap(convIds, enableBatchQueryRefMsg, isPreLoad);

            // 设置相关信息
            if (!hasAlias) {
                // Settings are fetched in batch only without an alias; with an alias they were
                // already read from the cursor in the first pass.
                settings = dbHolder.getContainer().getSearchService().getSettingsMap(convIds, enableBatchQueryRefMsg, usePinAndMentioned, isPreLoad);
            }
            // 未读@信息
            Map<String, List<Message2>> unreadMentions =
                    dbHolder.getContainer().getReportService().getUnreadSelfMentionedMap(convIds, convIndexMap);
            // 会话预览信息
            Map<String, Message2> lastMessageMap = getLastShowMessagesByUuid(result, enableBatchQueryRefMsg, optimizeLastMsgQuery, isPreLoad);
            for (Conversation conversation : result) {
                String cid = conversation.getConversationId();
                if (memberIds != null && !memberIds.isEmpty()) {
                    conversation.setMemberIds(memberIds.get(cid));
                }
                if (singleChatMembers != null && !singleChatMembers.isEmpty()
                        && conversation.getConversationType() == ConversationTypes.ONE_TO_ONE_TYPE) {
                    conversation.setSingleChatMembers(singleChatMembers.get(cid));
                }
                // A last message found by uuid is used first. Otherwise a per-conversation lookup
                // runs if the remove-last-message option is off, the conversation has a non-empty
                // uuid, or this is not a preload; && binds tighter than ||, so the uuid test forms
                // one term. With the option on, a preload and an empty uuid, no lookup runs and
                // the last message stays unset.
                if (lastMessageMap.get(cid) != null) {
                    conversation.setLastShowMessage(lastMessageMap.get(cid));
                } else if (!removeLastMsg
                        || conversation.getLastShowMessageUuid() != null && !conversation.getLastShowMessageUuid().isEmpty()
                        || !isPreLoad) {
                    Message2 lastMessage = dbHolder.getContainer().getDraftService().getLastMessage(cid);
                    // The uuid of the fetched message is written back to the row so a later batch
                    // lookup can find it; a null message makes that call return false without
                    // writing.
                    updateLastMsgUuidToConversation(lastMessage);
                    conversation.setLastShowMessage(lastMessage);
                    if (lastMessage != null) {
                        client.getLogger().debug("IMConversationDao  not null last msg from getLastShowMsg");
                    }
                }
                // Each map is applied only when non-empty, so an empty batch result leaves the
                // related field unset rather than set to null.
                if (coreInfos != null && !coreInfos.isEmpty()) {
                    conversation.setCoreInfo(coreInfos.get(cid));
                }
                if (settings != null && !settings.isEmpty()) {
                    conversation.setSettingInfo(settings.get(cid));
                }
                if (unreadMentions != null && !unreadMentions.isEmpty()) {
                    conversation.setUnreadSelfMentionedMessages(unreadMentions.get(cid));
                }
            }
        }
    }

    /**
     * Conversations with a null or empty uuid are not queried at all. The returned messages are
     * keyed by their own conversation id, so if two returned messages share one, the later one
     * overwrites the earlier.
     */
    private Map<String, Message2> getLastShowMessagesByUuid(List<Conversation> result, boolean batchQueryRefMsg, boolean optimizeLastMsgQuery, boolean isPreLoad) {
        List<String> lastShowMessageUuids = new ArrayList<>();
        for (Conversation value : result) {
            String lastShowMessageUuid = value.getLastShowMessageUuid();
            if (lastShowMessageUuid != null && !lastShowMessageUuid.isEmpty()) {
                lastShowMessageUuids.add(lastShowMessageUuid);
            }
        }
        List<Message2> lastShowMsgList = dbHolder.getContainer().getDraftService()
                .queryConversationsByIds(lastShowMessageUuids, batchQueryRefMsg, optimizeLastMsgQuery, isPreLoad);
        Map<String, Message2> lastShowMsgByConv = new HashMap<>();
        for (Message2 message : lastShowMsgList) {
            lastShowMsgByConv.put(message.getConversationId(), message);
        }
        return lastShowMsgByConv;
    }

    /**
     * Fills every column, the id included; booleans are stored as 1 or 0 and nullable strings pass
     * through IMUtils.nonNull.
     */
    public ContentValues toContentValues(Conversation conversation) {
        ContentValues cv = new ContentValues();
        cv.put(ConversationListColumn.COLUMN_ID.columnName, IMUtils.nonNull(conversation.getConversationId()));
        cv.put(ConversationListColumn.COLUMN_SHORT_ID.columnName, conversation.getConversationShortId());
        cv.put(ConversationListColumn.COLUMN_LAST_MSG_INDEX.columnName, conversation.getLastMessageIndex());
        cv.put(ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName, IMUtils.nonNull(conversation.getLastShowMessageUuid()));
        cv.put(ConversationListColumn.COLUMN_UPDATE_TIME.columnName, conversation.getUpdatedTime());
        cv.put(ConversationListColumn.COLUMN_UNREAD_COUNT.columnName, conversation.getUnreadCount());
        cv.put(ConversationListColumn.COLUMN_CONVERSATION_TYPE.columnName, conversation.getConversationType());
        cv.put(ConversationListColumn.COLUMN_DRAFT_TIME.columnName, conversation.getDraftTime());
        cv.put(ConversationListColumn.COLUMN_DRAFT_CONTENT.columnName, IMUtils.nonNull(conversation.getDraftContent()));
        cv.put(ConversationListColumn.COLUMN_MIN_INDEX.columnName, conversation.getMinIndex());
        cv.put(ConversationListColumn.COLUMN_LOCAL_INFO.columnName, IMUtils.nonNull(conversation.getLocalExtStr()));
        cv.put(ConversationListColumn.COLUMN_READ_INDEX.columnName, conversation.getReadIndex());
        cv.put(ConversationListColumn.COLUMN_INBOX.columnName, conversation.getInboxType());
        cv.put(ConversationListColumn.COLUMN_IS_MEMBER.columnName, conversation.isMember() ? 1 : 0);
        cv.put(ConversationListColumn.COLUMN_HAS_MORE.columnName, conversation.hasMore() ? 1 : 0);
        cv.put(ConversationListColumn.COLUMN_MEMBER_COUNT.columnName, conversation.getMemberCount());
        cv.put(ConversationListColumn.COLUMN_STATUS.columnName, conversation.getStatus());
        cv.put(ConversationListColumn.COLUMN_PARTICIPANT.columnName, IMUtils.nonNull(conversation.getMemberStr()));
        cv.put(ConversationListColumn.COLUMN_LAST_MSG_ORDER_INDEX.columnName, conversation.getLastMessageOrderIndex());
        cv.put(ConversationListColumn.COLUMN_STRANGER.columnName, conversation.isStranger() ? 1 : 0);
        // The sort order is computed fresh rather than copied from the conversation, and
        // generateSortOrder also writes that value back onto the conversation.
        cv.put(ConversationListColumn.COLUMN_SORT_ORDER.columnName, generateSortOrder(conversation));
        cv.put(ConversationListColumn.COLUMN_MIN_INDEX_V2.columnName, conversation.getMinIndexV2());
        cv.put(ConversationListColumn.COLUMN_MAX_INDEX_V2.columnName, conversation.getMaxIndexV2());
        cv.put(ConversationListColumn.COLUMN_READ_INDEX_V2.columnName, conversation.getReadIndexV2());
        cv.put(ConversationListColumn.COLUMN_BADGE_COUNT.columnName, conversation.getBadgeCount());
        cv.put(ConversationListColumn.COLUMN_READ_BADGE_COUNT.columnName, conversation.getReadBadgeCount());
        cv.put(ConversationListColumn.COLUMN_IS_IN_BOX.columnName, conversation.isInBox() ? 1 : 0);
        // bizExt is encoded and stored as a blob; parseConversation and the fill method decode it
        // with IMUtils.decodeBizExt.
        cv.put(ConversationListColumn.COLUMN_BIZ_EXT.columnName, IMUtils.encodeBizExt(conversation.getBizExt()).toByteArray());
        cv.put(ConversationListColumn.COLUMN_RISKY.columnName, conversation.isRisky() ? 1 : 0);
        return cv;
    }
}
