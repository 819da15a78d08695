/*
 * Manages one cached SQLite open helper per account file for the IM client and supplies the schema
 * callbacks onCreate, onUpgrade and onDowngrade. getOpenHelper derives a file name from the host's
 * uid, config flags and process. It creates the helper when none is cached, reuses it when the
 * name is unchanged and replaces it when the name changes, and getDatabase hands out that helper's
 * database. onUpgrade replays a chain of version-guarded steps, while onDowngrade only flags a
 * reset. The helper-touching methods are synchronized on this object, and deleteDatabase2 closes
 * and drops the helper so the next call starts over.
 */
package im.db;

import android.text.TextUtils;

import app.chat.provider.ImServiceProvider;
import android.database.Cursor;
import im.db.SqlDatabase;
import android.database.sqlite.SQLiteStatement;
import app.services2.ImServices;
import conversation.dao.AttachmentTable;
import conversation.dao.ConversationCoreTable;
import conversation.dao.ConversationDao2;
import conversation.dao.ConversationDaoApi;
import conversation.dao.ConversationLinkTable;
import conversation.dao.ConversationMetaTable;
import conversation.dao.ConversationSettingTable;
import conversation.dao.ConversationTable;
import conversation.dao.MsgPropertyTable;
import conversation.dao.ParticipantDao;
import conversation.dao.ReadIndexTable;
import conversation.dao.SilentTable;
import im.core.client.ImClientCore;
import im.db.helper.EncryptedOpenHelper;
import im.db.helper.OpenHelper;
import im.db.helper.PlainOpenHelper;
import im.report.EventReporter;

/**
 * IM SQLiteOpenHelper 管理类
 */
public class ImDbHelper {

    /**
     * Supplies the host, config, logger and services used throughout; getHost() may be null and is
     * checked before use in getDbName.
     */
    private final ImClientCore imContext;
    /**
     * Services object taken once at construction; its monitor receives upgrade, cursor and
     * statement close errors.
     */
    private final ImServiceProvider storage;
    /**
     * Gives access to the stats service, which is handed the database at the end of onCreate and
     * during onUpgrade.
     */
    private final ImServices tableManager;

    /**
     * 当前 helper 对应的数据库名
     */
    private String dbName;

    /**
     * Helper for the file named in dbName; null before the first valid getOpenHelper call and
     * after deleteDatabase2.
     */
    private OpenHelper openHelper;

    public ImDbHelper(ImClientCore imContext) {
        this.imContext = imContext;
        this.storage = imContext.getServices();
        this.tableManager = storage.getImServices();
    }

    /**
     * Returns the helper for the current account's file. It creates the helper on first use and
     * replaces it when the derived name differs from the cached one, for example after the uid
     * changes. With no valid name it logs, reports and returns null without touching the cached
     * helper, so callers must handle null.
     */
    public synchronized OpenHelper getOpenHelper() {
        String dbName = getDbName();

        if (TextUtils.isEmpty(dbName)) {
            imContext.getLogger().error("IMDBHelper getOpenHelper, db name invalid");
            // The reported exception carries login state and whether the host is missing, to help
            // tell why no name could be derived.
            String isLoginString = "isLogin=" + imContext.isLogin();
            String isEmptyBridgeStr = "isEmptyBridge=" + (imContext.getHost() == null);
            imContext.getServices().getMonitor().
                    reportError("getOpenHelper", 0, new IllegalArgumentException("Invalid DB Name " + isLoginString + " " + isEmptyBridgeStr));
            return null;
        }

        try {
            if (this.openHelper == null) {
                imContext.getLogger().info("IMDBHelper getOpenHelper, create new:" + dbName);
                this.openHelper = createOpenHelper(dbName);
            } else {
                // Same file as the cached helper, so it is reused without reopening.
                if (dbName.equals(this.dbName)) {
                    return openHelper;
                }

                imContext.getLogger().info("IMDBHelper getOpenHelper, close previous:" + this.dbName + ", create new:" + dbName);

                // The old helper is closed before its replacement is built, so the previous
                // account's file is not left open.
                this.openHelper.close();
                this.openHelper = createOpenHelper(dbName);
            }
        } catch (Exception e) {
            imContext.getLogger().error("IMDBHelper getOpenHelper", e);
            imContext.getServices().getMonitor().reportError("getOpenHelper", 0, e);
        }

        return openHelper;
    }

    /**
     * Builds the name from the uid, then the optional app-id and business parts, with the process
     * prefix outermost. Example: uid 123 and app id 7 with dbNameWithAppId give 123_aid7_im.db;
     * business value 2 with dbNameWithBiz makes biz_2_123_aid7_im.db; outside the main process the
     * result is sub_biz_2_123_aid7_im.db. Returns null when there is no host or the uid is zero or
     * negative.
     */
    private String getDbName() {
        if (imContext.getHost() == null) {
            return null;
        }
        long uid = imContext.getHost().getUid();
        if (uid <= 0) {
            imContext.getLogger().info("IMDBHelper getDBName, uid invalid: " + uid);
            return null;
        }

        String tmp;

        if (imContext.getConfig().dbNameWithAppId) {
            tmp = uid + "_aid" + imContext.getHost().getAppId() + "_im.db";
        } else {
            tmp = uid + "_im.db";
        }

        if (imContext.getConfig().dbNameWithBiz) {
            tmp = "biz_" + imContext.getBusinessId().getValue() + "_" + tmp;
        }

        // The sub_ prefix gives non-main processes a file separate from the main process's file.
        if (!imContext.getHost().isMainProcess()) {
            tmp = "sub_" + tmp;
        }

        return tmp;
    }

    /**
     * Records dbName before constructing the helper, so getOpenHelper's equality check compares
     * against the last name passed here. Every variant gets schema version 53, which must stay in
     * step with the last guarded block in onUpgrade (oldVersion < 53); a new schema change needs a
     * new block there and this number raised in all three calls.
     */
    private OpenHelper createOpenHelper(String dbName) {
        imContext.getLogger().info("IMDBHelper createOpenHelper, dbName:" + dbName);

        imContext.getHost().getDbVersion();
        this.dbName = dbName;

        // With encryption on, a null or empty password selects the constructor without key bytes;
        // otherwise the password is passed as bytes in the platform default charset.
        if (imContext.getConfig().encryptDb) {
            String dbPwd = imContext.getConfig().dbPassword;
            if (TextUtils.isEmpty(dbPwd)) {
                return new EncryptedOpenHelper(imContext, this.dbName, null, 53);
            } else {
                return new EncryptedOpenHelper(imContext, this.dbName, dbPwd.getBytes(), null, 53);
            }
        } else {
            return new PlainOpenHelper(imContext, this.dbName, null, 53);
        }
    }

    /**
     * Returns null whenever getOpenHelper does; otherwise returns the database the helper
     * provides.
     */
    public synchronized SqlDatabase getDatabase() {
        OpenHelper sqLiteOpenHelper = getOpenHelper();
        return sqLiteOpenHelper == null ? null : sqLiteOpenHelper.getDatabase();
    }

    /**
     * 创建数据表
     */
    public void onCreate(SqlDatabase db) {
        imContext.getLogger().info("IMDBHelper onCreate");
        // The conversation-list statement runs first, then each table's create statement, so every
        // table exists before createTables issues the extra statements.
        db.execSql(ConversationDaoApi.ConversationListAlias.getCreateSql(imContext));

        db.execSql(ConversationTable.getCreateSql());
        db.execSql(AttachmentTable.getCreateSql());
        db.execSql(ParticipantDao.schema.createTableSql());
        db.execSql(ConversationCoreTable.getCreateSql());
        db.execSql(ConversationSettingTable.getCreateSql());
        db.execSql(SilentTable.getCreateSql());
        db.execSql(ConversationLinkTable.getCreateSql());
        db.execSql(MsgPropertyTable.getCreateSql());
        db.execSql(ReadIndexTable.INSTANCE.getCreateSql());
        db.execSql(ConversationMetaTable.getCreateSql());

        createTables(db);

        // The stats service gets the same database last, after the IM tables are in place.
        tableManager.getContainer().getStatsService().onCreate(db);
    }

    /**
     * 执行各表的附加建表语句
     *
     * @param db
     */
    private void createTables(SqlDatabase db) {
        // Runs each group's extra statements in a fixed order; ConversationTable, ParticipantDao
        // and ConversationMetaTable return arrays, while ReadIndexTable and AttachmentTable give
        // one statement each. The same ReadIndexTable, ConversationMetaTable and AttachmentTable
        // extras are also issued by onUpgrade's < 30, < 32 and < 37 steps, so a change to them
        // affects both paths.
        String[] indexTables = ConversationTable.getExtraSqls();
        for (String indexTable : indexTables) {
            db.execSql(indexTable);
        }

        String[] participantTables = ParticipantDao.schema.createIndexSql();
        for (String participantTable : participantTables) {
            db.execSql(participantTable);
        }
        db.execSql(ReadIndexTable.INSTANCE.getExtraSql());

        String[] conversationMetaTables = ConversationMetaTable.getExtraSqls();
        for (String conversationMetaTable : conversationMetaTables) {
            db.execSql(conversationMetaTable);
        }
        db.execSql(AttachmentTable.getExtraSql());
    }

    /**
     * Applies every step whose guard covers oldVersion, top to bottom, so an old file replays each
     * later change in order. For example, oldVersion 44 runs the < 45, < 48, < 50, stats, < 51, <
     * 52 and < 53 blocks. newVersion is only logged and reported. Versions with no block of their
     * own, such as 22 to 29, fall through to the next guard.
     */
    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        try {
            imContext.getLogger().info("IMDBHelper onUpgrade, oldVersion:" + oldVersion + ", newVersion:" + newVersion);

            // Only a version-1 file takes this step; every later step tests a range.
            if (oldVersion == 1) {
                db.execSql("alter table conversation_list add column member_count integer");
            }

            if (oldVersion <= 2) {
                db.execSql("alter table msg add column read_status integer");
            }

            if (oldVersion <= 3) {
                db.execSql("alter table conversation_list add column min_index bigint");
            }

            // Files at version 4 or below get conversation_core and conversation_setting from
            // their create statements, while a version-5 file already has conversation_setting and
            // only gains favor.
            if (oldVersion <= 4) {
                db.execSql(ConversationCoreTable.getCreateSql());
                db.execSql(ConversationSettingTable.getCreateSql());
            } else if (oldVersion == 5) {
                db.execSql("alter table conversation_setting add column favor integer");
            }

            if (oldVersion <= 6) {
                db.execSql("alter table attchment add column display_type text");
                db.execSql("alter table attchment add column mime_type text");
            }

            if (oldVersion < 9) {
                db.execSql(SilentTable.getCreateSql());
            }

            if (oldVersion < 10) {
                db.execSql("alter table participant add column sec_uid text");
            }

            if (oldVersion < 11) {

                db.execSql("alter table conversation_list add column status integer");
                db.execSql("alter table conversation_list add column participant text");

                // Files at 4 or below received conversation_core from the create statements in the
                // <= 4 step. So this and the later oldVersion > 4 guards on conversation_core and
                // conversation_setting alter only files that already had those tables.
                if (oldVersion > 4) {
                    db.execSql("alter table conversation_core add column owner_id integer default -1");
                    db.execSql("alter table conversation_core add column sec_owner text");
                }
            }

            if (oldVersion < 13) {
                db.execSql("alter table msg add column sec_sender text");
            }

            if (oldVersion < 14) {
                db.execSql("alter table msg add column property_list text");
            }

            if (oldVersion < 15) {
                // participant_read here and msg_property_new at < 17 use IF NOT EXISTS, so these
                // steps leave an existing table alone.
                db.execSql("CREATE TABLE IF NOT EXISTS participant_read("
                        + "user_id INTEGER NOT NULL,"
                        + "conversation_id TEXT," + "min_index INTEGER,"
                        + "read_index INTEGER," + "read_order INTEGER)");
            }

            if (oldVersion < 16) {
                db.execSql("alter table conversation_list add column last_msg_order_index bigint");
            }

            if (oldVersion < 17) {
                db.execSql("CREATE TABLE IF NOT EXISTS msg_property_new("
                        + "msg_uuid TEXT," + "conversation_id TEXT NOT NULL,"
                        + "key TEXT," + "idempotent_id TEXT,"
                        + "sender INTEGER," + "sender_sec TEXT,"
                        + "create_time INTEGER," + "value TEXT,"
                        + "deleted INTEGER," + "version INTEGER,"
                        + "status INTEGER,"
                        + "PRIMARY KEY(msg_uuid,key,idempotent_id))");
            }

            if (oldVersion < 18) {
                db.execSql("alter table participant add column silent integer default 0");
                db.execSql("alter table participant add column silent_time integer default 0");

                if (oldVersion > 4) {
                    db.execSql("alter table conversation_core add column silent integer default 0");
                    db.execSql("alter table conversation_core add column silent_normal_only integer default 0");
                }
            }

            if (oldVersion < 19) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_STRANGER.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_STRANGER.columnType);
            }

            if (oldVersion < 20) {

                db.execSql("drop index if exists SENDER_INDEX");
                db.execSql("create index MSG_UUID_INDEX on msg("
                        + ConversationDao2.ConversationColumn.COLUMN_MSG_ID.columnName + ")");

                db.execSql("create index MEMBER_CONVERSATION_INDEX on participant("
                        + ParticipantDao.Column.COLUMN_CONVERSATION_ID.columnName + ")");

            }

            if (oldVersion < 21) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName + " integer default -1");
            }


            // Adds the v2 index and badge columns, then creates the read-index table and its extra
            // statement with the same SQL that onCreate and createTables use.
            if (oldVersion < 30) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_MIN_INDEX_V2.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_MIN_INDEX_V2.columnType);
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_MAX_INDEX_V2.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_MAX_INDEX_V2.columnType);
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_READ_INDEX_V2.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_READ_INDEX_V2.columnType);
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_BADGE_COUNT.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_BADGE_COUNT.columnType);
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_READ_BADGE_COUNT.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_READ_BADGE_COUNT.columnType);
                db.execSql("alter table msg add column " + ConversationDao2.ConversationColumn.COLUMN_INDEX_IN_CONVERSATION_V2.columnName + " " + ConversationDao2.ConversationColumn.COLUMN_INDEX_IN_CONVERSATION_V2.columnDefinition);
                db.execSql(ReadIndexTable.INSTANCE.getCreateSql());
                db.execSql(ReadIndexTable.INSTANCE.getExtraSql());
            }

            if (oldVersion < 32) {
                db.execSql(ConversationMetaTable.getCreateSql());
                String[] conversationMetaTables = ConversationMetaTable.getExtraSqls();
                for (String conversationMetaTable : conversationMetaTables) {
                    db.execSql(conversationMetaTable);
                }
            }

            if (oldVersion < 34 && oldVersion > 4) {
                db.execSql("alter table conversation_core add column " + ConversationCoreTable.ConversationCoreColumn.COLUMN_MODE.columnName + " " + ConversationCoreTable.ConversationCoreColumn.COLUMN_MODE.columnType);

            }

            if (oldVersion < 35) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_IS_IN_BOX.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_IS_IN_BOX.columnType);
            }

            if (oldVersion < 36) {
                db.execSql("create index USER_ID_INDEX on participant("
                        + ParticipantDao.Column.COLUMN_USER_ID.columnName + ")");
            }

            if (oldVersion < 37) {
                // Applies AttachmentTable's extra statement, which createTables also runs on new
                // files, before adding the table-flag column to msg.
                db.execSql(AttachmentTable.getExtraSql());
                db.execSql("alter table msg add column "
                        + ConversationDao2.ConversationColumn.COLUMN_TABLE_FLAG.columnName + " "
                        + ConversationDao2.ConversationColumn.COLUMN_TABLE_FLAG.columnDefinition);
            }
            if (oldVersion < 39){
                db.execSql("alter table attchment add column " + AttachmentTable.AttachmentColumn.COLUMN_UPLOAD_URI.columnName + " " + AttachmentTable.AttachmentColumn.COLUMN_UPLOAD_URI.columnType);
            }

            if (oldVersion < 40 && oldVersion > 4) {
                db.execSql("alter table conversation_setting add column " + ConversationSettingTable.ConversationSettingColumn.COLUMN_SET_TOP_TIME.columnName + " " + ConversationSettingTable.ConversationSettingColumn.COLUMN_SET_TOP_TIME.columnType);
                db.execSql("alter table conversation_setting add column " + ConversationSettingTable.ConversationSettingColumn.COLUMN_SET_FAVORITE_TIME.columnName + " " + ConversationSettingTable.ConversationSettingColumn.COLUMN_SET_FAVORITE_TIME.columnType);
            }
            if (oldVersion < 41) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_RISKY.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_RISKY.columnType);
            }
            if (oldVersion < 42) {
                db.execSql("alter table msg add column "
                        + ConversationDao2.ConversationColumn.COLUMN_CONTENT_PB.columnName + " "
                        + ConversationDao2.ConversationColumn.COLUMN_CONTENT_PB.columnDefinition);
                db.execSql("alter table msg add column "
                        + ConversationDao2.ConversationColumn.COLUMN_SCENE.columnName + " "
                        + ConversationDao2.ConversationColumn.COLUMN_SCENE.columnDefinition);
            }
            if (oldVersion < 43) {
                db.execSql("alter table msg_property_new add column "
                        + MsgPropertyTable.MsgPropertyColumn.COLUMN_CREATE_TIME_V2.columnName + " "
                        + MsgPropertyTable.MsgPropertyColumn.COLUMN_CREATE_TIME_V2.columnType);

            }

            if (oldVersion < 44) {
                db.execSql("alter table msg add column "
                        + ConversationDao2.ConversationColumn.COLUMN_CONV_RANK_UPDATE_RULE.columnName + " "
                        + ConversationDao2.ConversationColumn.COLUMN_CONV_RANK_UPDATE_RULE.columnDefinition);
            }

            if (oldVersion < 45) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_LAST_MSG_UUID.columnType);
            }
            if (oldVersion < 48 && oldVersion > 4) {
                db.execSql("alter table conversation_setting add column " + ConversationSettingTable.ConversationSettingColumn.COLUMN_CATEGORY.columnName + " " + ConversationSettingTable.ConversationSettingColumn.COLUMN_CATEGORY.columnType);
            }
            if (oldVersion < 50) {
                db.execSql("alter table conversation_list add column " + ConversationDaoApi.ConversationListColumn.COLUMN_BIZ_EXT.columnName + " " + ConversationDaoApi.ConversationListColumn.COLUMN_BIZ_EXT.columnType);
            }
            // The stats service migrates on every upgrade, between the < 50 and < 51 steps and
            // inside the same try, so a failure there skips the < 51 to < 53 steps.
            tableManager.getContainer().getStatsService().onUpgrade(db, oldVersion);
            if (oldVersion < 51) {
                db.execSql("alter table msg add column "
                        + ConversationDao2.ConversationColumn.COLUMN_TTL.columnName + " "
                        + ConversationDao2.ConversationColumn.COLUMN_TTL.columnDefinition);
            }
            if (oldVersion < 52) {
                db.execSql("alter table msg_property_new add column "
                        + MsgPropertyTable.MsgPropertyColumn.COLUMN_URL.columnName + " "
                        + MsgPropertyTable.MsgPropertyColumn.COLUMN_URL.columnType);
            }
            if (oldVersion < 53) {
                db.execSql("alter table attchment add column "
                        + AttachmentTable.AttachmentColumn.COLUMN_MEDIA_TYPE.columnName + " "
                        + AttachmentTable.AttachmentColumn.COLUMN_MEDIA_TYPE.columnType);
                db.execSql("alter table attchment add column "
                        + AttachmentTable.AttachmentColumn.COLUMN_MEDIA_URL_STRUCT.columnName + " "
                        + AttachmentTable.AttachmentColumn.COLUMN_MEDIA_URL_STRUCT.columnType);
            }
        } catch (Exception e) {
            // A failing statement ends the chain at that point. The exception is not rethrown; it
            // marks the context for a database reset and is reported to the monitor and as an
            // imsdk_db_update_err event carrying both versions and the stack.
            e.printStackTrace();
            imContext.setNeedResetDb(true);
            storage.getMonitor().reportError(e);
            EventReporter.create(imContext).event("imsdk_db_update_err")
                    .param("old_version", oldVersion)
                    .param("new_version",newVersion)
                    .param("error_stack", e)
                    .report();

        }
    }

    /**
     * Makes no schema change: it logs the versions with the current file name, notifies the
     * monitor and leaves recovery to the reset flag.
     */
    public void onDowngrade(SqlDatabase db, int oldVersion, int newVersion) {

        imContext.getLogger().info("IMDBHelper onDowngrade, oldVersion:" + oldVersion + ",newVersion:" + newVersion + ", mDBName:" + dbName);

        imContext.getServices().getMonitor().onDowngrade(oldVersion, newVersion);

        imContext.setNeedResetDb(true);
    }

    /**
     * Closes the cached helper before removing files so no connection holds them, then deletes
     * both the plain name and the encrypted_ prefixed name through Context.deleteDatabase. It uses
     * the name last recorded by createOpenHelper, not a freshly derived one. Clearing openHelper
     * makes the next getOpenHelper build a new helper even for the same name.
     */
    public synchronized void deleteDatabase2() {

        imContext.getLogger().info("IMDBHelper deleteDatabase start");
        if (null != openHelper) {
            // close connections first
            openHelper.close();
        }
        imContext.getHost().getApplicationContext().deleteDatabase(dbName);
        imContext.getHost().getApplicationContext().deleteDatabase("encrypted_" + dbName);
        openHelper = null;
        imContext.getLogger().info("IMDBHelper deleteDatabase end");
    }

    /**
     * Ignores null and swallows close failures after logging and reporting them, so it can be
     * called from finally blocks without its own try.
     */
    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                imContext.getLogger().error("close cursor", e);
                storage.getMonitor().reportError(e);
            }
        }
    }

    /**
     * 关闭 statement
     */
    public void closeStatement(SQLiteStatement statement) {
        // Same contract as closeCursor: null is ignored, and close errors are logged and reported
        // but never thrown.
        if (statement != null) {
            try {
                statement.close();
            } catch (Exception e) {
                imContext.getLogger().error("close sqLiteStatement", e);
                storage.getMonitor().reportError(e);
            }
        }
    }

    /**
     * Builds len comma-separated ? markers for binding, such as an IN (...) list: len 3 gives
     * ?,?,? and len 1 gives ?. Zero or negative len yields an empty string, since the loop body
     * never runs.
     */
    public String placeholders(int len) {
        StringBuilder mEncryptMsgUUIDs = new StringBuilder();
        for (int i = 0; i <= len - 1; i++) {
            mEncryptMsgUUIDs.append("?");
            if (i != len - 1) {
                mEncryptMsgUUIDs.append(",");
            }
        }
        return mEncryptMsgUUIDs.toString();
    }
}
