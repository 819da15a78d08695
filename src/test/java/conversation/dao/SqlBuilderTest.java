/*
 * Runs the conversation list SQL from SqlBuilder against an in-memory SQLite database and checks
 * which conversation ids come back, and in what order. Before each test, the DAO's own create
 * statements build the tables, and conversation() writes seven conversations into them. Each test
 * builds a QueryInfo from a conversation filter, a settings filter and an optional kv filter.
 * ids() then runs the built SQL and reads the aliased id column, so a test only compares id lists.
 * The second buildQuery argument caps the rows: in the first test -1 returns both matches and 1
 * returns only the first.
 */
package conversation.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.conversation.MuteFilter;
import app.conversation.ReadFilter;

import com.bytedance.im.core.model.EqualOperator;
import com.bytedance.im.core.model.KvBinaryExpression;
import com.bytedance.im.core.model.KvKeyOperand;
import com.bytedance.im.core.model.KvTableQueryInfo;
import com.bytedance.im.core.model.KvValueOperand;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The conversation list query that SqlBuilder joins from its table parts, run against SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqlBuilderTest {
    /**
     * A new database is made for each test and closed after it, so no rows carry over between
     * tests.
     */
    private SQLiteDatabase db;

    @Before
    public void createTables() {
        // Passing a null path gives an in-memory database with the default cursor factory.
        db = SQLiteDatabase.create(null);
        // the tables as the client's database creates them
        db.execSQL(ConversationDaoApi.ConversationListAlias.getCreateSql(null));
        db.execSQL(ConversationSettingTable.getCreateSql());
        db.execSQL(ReadIndexTable.INSTANCE.getCreateSql());
        db.execSQL(ReadIndexTable.INSTANCE.getExtraSql());
        // id, stranger, unread, sort order; then mute and category (null: no settings row); then the kv role
        conversation("a", 0, 2, 5, 1, 0, "creator");
        conversation("b", 0, 0, 9, 1, 0, "creator");       // read
        conversation("c", 0, 3, 7, null, null, "creator"); // no settings row
        conversation("d", 1, 5, 8, 1, 0, "creator");       // a stranger
        conversation("e", 0, 1, 6, 1, 0, "member");        // another role
        conversation("f", 0, 4, 4, 1, 1, "creator");       // secondary category
        conversation("g", 0, 6, 3, 1, 0, "creator");
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * When mute is null, no settings row is written and category is ignored, which lets the tests
     * see how the settings filter treats a conversation with no row to join. Every conversation
     * gets exactly one kv row, under the key role.
     */
    private void conversation(String id, int stranger, int unread, long sortOrder, Integer mute, Integer category, String role) {
        db.execSQL("insert into conversation_list(conversation_id, stranger, unread, sort_order) values (?, ?, ?, ?)",
                new Object[]{id, stranger, unread, sortOrder});
        if (mute != null) {
            db.execSQL("insert into conversation_setting(conversation_id, mute, category) values (?, ?, ?)",
                    new Object[]{id, mute, category});
        }
        db.execSQL("insert into conversation_kv(conversation_id, key, value) values (?, 'role', ?)", new Object[]{id, role});
    }

    /**
     * Returns ids in the order the query yields them, so the tests check ordering as well as
     * membership. getColumnIndexOrThrow fails the test if the built SQL does not select the id
     * under the list alias. The try block closes the cursor even when that throws.
     */
    private List<String> ids(String sql) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            int column = cursor.getColumnIndexOrThrow(ConversationDaoApi.ConversationListAlias.getAlias());
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(column));
            }
        }
        return ids;
    }

    @Test
    public void unreadMutedPrimaryCreatorsComeNewestSortOrderFirst() {
        // The third argument false keeps the stranger d out. The last test passes null there and
        // gets d back.
        ConvTableQuery conv = new ConvTableQuery(ReadFilter.UNREAD, null, false, -1, -1,
                Collections.singletonList(new OrderEntry(ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName, OrderType.DESC)), false);
        SettingsTableQueryInfo settings = new SettingsTableQueryInfo(UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY, MuteFilter.MUTE);
        // The value operand carries its own SQL quotes, while the key operand is bare.
        ConvKvTableQuery kv = new ConvKvTableQuery(new KvTableQueryInfo(
                new KvBinaryExpression(new KvKeyOperand("role"), EqualOperator.INSTANCE, new KvValueOperand("'creator'"))));

        // Trace: b is read, c has no settings row so it is not muted, d is a stranger, e has role
        // member, and f has category 1. Only a (sort order 5) and g (sort order 3) remain, in
        // descending sort order.
        assertEquals(List.of("a", "g"), ids(SqlBuilder.instance.buildQuery(new QueryInfo(conv, settings, kv), -1)));
        // With 1 as the cap, only the first row of the same ordering, a, is kept.
        assertEquals(List.of("a"), ids(SqlBuilder.instance.buildQuery(new QueryInfo(conv, settings, kv), 1)));
    }

    @Test
    public void primaryCategoryTakesConversationsWithoutSettings() {
        ConvTableQuery conv = new ConvTableQuery(ReadFilter.ALL, null, false, -1, -1,
                Collections.singletonList(new OrderEntry(ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName, OrderType.DESC)), false);
        SettingsTableQueryInfo settings = new SettingsTableQueryInfo(UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY, MuteFilter.ALL);

        // With read and mute filters open, only the stranger d and the secondary f drop out. c has
        // no settings row and still counts as primary. Sorting by sort order gives b 9, c 7, e 6,
        // a 5, g 3.
        assertEquals(List.of("b", "c", "e", "a", "g"), ids(SqlBuilder.instance.buildQuery(new QueryInfo(conv, settings, null), -1)));
    }

    @Test
    public void unreadConversationsFromASortOrderOnWithoutAStrangerFilter() {
        // The fourth argument 6 sets the lowest sort order kept, and e at exactly 6 is still
        // returned.
        ConvTableQuery conv = new ConvTableQuery(ReadFilter.UNREAD, null, null, 6, -1,
                Collections.singletonList(new OrderEntry(ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName, OrderType.DESC)), false);
        SettingsTableQueryInfo settings = new SettingsTableQueryInfo(UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY, MuteFilter.ALL);

        // Unread leaves a, c, d, e, f and g. Primary drops f, and the null stranger filter keeps
        // d. Sort order 6 and up keeps d 8, c 7 and e 6, while a 5 and g 3 fall below it.
        assertEquals(List.of("d", "c", "e"), ids(SqlBuilder.instance.buildQuery(new QueryInfo(conv, settings, null), -1)));
    }
}
