/*
 * Declares the data-access contract for the participant table, which links conversations to their
 * member users, along with the SQL that builds that table. Column lists each column's name and SQL
 * type. The Schema2 singleton turns those entries into a CREATE TABLE statement and two index
 * statements, so adding or renaming a Column constant changes the generated schema.
 */
package conversation.dao;

import com.bytedance.im.core.model.Member;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public interface ParticipantDao {
    /**
     * The shared Schema2 singleton, exposed as an interface constant so callers can reach the
     * schema SQL without creating an instance.
     */
    Schema2 schema = Schema2.INSTANCE;

    Map<String, List<Long>> queryUserIdsByConversations(List<String> conversationList);

    boolean insertParticipants(String conversationId, int conversationType, List<Member> participantList);

    long countParticipants(String conversationId);

    List<Member> queryParticipants(String conversationId, List<Long> userIdList);

    List<Member> queryAllParticipants(String conversationId);

    boolean deleteParticipants(String conversationId);

    List<Long> queryUserIds(String conversationId);

    int deleteParticipantsByUserIds(String conversationId, List<Long> userIdList);

    Map<String, List<Member>> queryParticipantsByConversations(List<String> conversationList);

    boolean updateParticipants(String conversationId, int conversationType, List<Member> participantList);

    Member queryParticipant(String conversationId, String ticket);

    /**
     * Declaration order sets column order in the generated table. Only user_id is NOT NULL, and no
     * column is declared a key.
     */
    enum Column {
        COLUMN_USER_ID("user_id", "INTEGER NOT NULL"),
        COLUMN_SORT_ORDER("sort_order", "INTEGER"),
        COLUMN_ROLE("role", "INTEGER"),
        COLUMN_CONVERSATION_ID("conversation_id", "TEXT"),
        COLUMN_ALIAS("alias", "TEXT"),
        COLUMN_SEC_UID("sec_uid", "TEXT"),
        COLUMN_SILENT("silent", "INTEGER"),
        COLUMN_SILENT_TIME("silent_time", "INTEGER");

        public final String columnName;
        public final String columnType;

        Column(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }
    }

    final class Schema2 {
        static final Schema2 INSTANCE = new Schema2();

        private Schema2() {
        }

        public final String createTableSql() {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE IF NOT EXISTS participant(");
            // Each column appends "name type," so after the loop the text ends with "silent_time
            // INTEGER," until the trailing comma is trimmed.
            for (Column column : Column.values()) {
                sb.append(column.columnName).append(" ").append(column.columnType).append(",");
            }

            String substring = sb.toString();
            Intrinsics.checkNotNullExpressionValue(substring, "sb.toString()");
            // drop the trailing comma
            int length = substring.length() - 1;

            String astring = substring.substring(0, length);
            Intrinsics.checkNotNullExpressionValue(astring, "this as java.lang.String…ing(startIndex, endIndex)");

            // Yields CREATE TABLE IF NOT EXISTS participant(user_id INTEGER NOT
            // NULL,...,silent_time INTEGER);
            return astring + ");";
        }

        /**
         * Builds one statement per index, on conversation_id and on user_id, reading Column names
         * so the indexes follow any renamed column.
         */
        public final String[] createIndexSql() {
            return new String[]{
                    "create index MEMBER_CONVERSATION_INDEX on participant(" + Column.COLUMN_CONVERSATION_ID.columnName + ")",
                    "create index USER_ID_INDEX on participant(" + Column.COLUMN_USER_ID.columnName + ")"
            };
        }
    }
}
