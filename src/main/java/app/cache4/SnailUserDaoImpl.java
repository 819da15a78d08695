package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.snail.user.SnailUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o2.g_2;
import o2.l_2;
import o2.m_2;

import q2.b_2;
import q2.c_2;
import q2.f_2;

import s2.k_2;

/**
 * DAO over the SNAIL_USER table. The nine columns appear in the same order in the insert binder,
 * the INSERT text and every SnailUserEntity constructor call, so a column change has to be made in
 * all of them.
 */
public final class SnailUserDaoImpl implements SnailUserDao {

    private final RoomDatabase database;

    private final g_2<SnailUserEntity> insertAdapter;

    private final m_2 updateStatusStatement;

    private final m_2 deleteStatement;

    private final m_2 deleteAllStatement;


    public SnailUserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new g_2<SnailUserEntity>(roomDatabase) {
            @Override
            public void g(k_2 supportSQLiteStatement, SnailUserEntity intimacyEntity) {
                if (intimacyEntity.getUid() == null) {
                    supportSQLiteStatement.g1(1);
                } else {
                    supportSQLiteStatement.x(1, intimacyEntity.getUid());
                }
                if (intimacyEntity.getNickname() == null) {
                    supportSQLiteStatement.g1(2);
                } else {
                    supportSQLiteStatement.x(2, intimacyEntity.getNickname());
                }

                if (intimacyEntity.getUniqueId() == null) {
                    supportSQLiteStatement.g1(3);
                } else {
                    supportSQLiteStatement.x(3, intimacyEntity.getUniqueId());
                }

                if (intimacyEntity.getAvatarThumb() == null) {
                    supportSQLiteStatement.g1(4);
                } else {
                    supportSQLiteStatement.x(4, intimacyEntity.getAvatarThumb());
                }

                if (intimacyEntity.getAvatarMedium() == null) {
                    supportSQLiteStatement.g1(5);
                } else {
                    supportSQLiteStatement.x(5, intimacyEntity.getAvatarMedium());
                }
                if (intimacyEntity.getRelationStatus() == null) {
                    supportSQLiteStatement.g1(6);
                } else {
                    // RELATION_STATUS and UPDATE_TIME are bound through B as numbers and read back
                    // with getInt and getLong; every other column, the IS_ flags included, is a
                    // string in both directions.
                    supportSQLiteStatement.B(6, intimacyEntity.getRelationStatus().intValue());
                }
                if (intimacyEntity.getSnailAccount() == null) {
                    supportSQLiteStatement.g1(7);
                } else {
                    supportSQLiteStatement.x(7, intimacyEntity.getSnailAccount());
                }
                if (intimacyEntity.getUpdateTime() == null) {
                    supportSQLiteStatement.g1(8);
                } else {
                    supportSQLiteStatement.B(8, intimacyEntity.getUpdateTime().longValue());
                }
                if (intimacyEntity.getMutualBlock() == null) {
                    supportSQLiteStatement.g1(9);
                } else {
                    supportSQLiteStatement.x(9, intimacyEntity.getMutualBlock());
                }
            }


            @Override
            public String d() {
                // With OR REPLACE, a row that conflicts on a unique key is replaced instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `SNAIL_USER` (`UID`,`NICKNAME`,`UNIQUE_ID`,`AVATAR_THUMB`,`AVATAR_MEDIUM`,`RELATION_STATUS`,`IS_SNAIL_ACCOUNT`,`UPDATE_TIME`,`IS_MUTUAL_BLOCK`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateStatusStatement = new m_2(roomDatabase) {
            @Override
            public String d() {
                return "UPDATE SNAIL_USER SET RELATION_STATUS = ? WHERE UID = ?";
            }
        };
        this.deleteStatement = new m_2(roomDatabase) {
            @Override
            public String d() {
                return "DELETE FROM SNAIL_USER WHERE UID = ?";
            }
        };
        this.deleteAllStatement = new m_2(roomDatabase) {
            @Override
            public String d() {
                return "DELETE FROM SNAIL_USER";
            }
        };
    }

    @Override
    public void insertUser(SnailUserEntity snailUserEntity) {
        // j() sits in finally so it runs even when the insert throws; D() is reached only after
        // i() returns.
        this.database.d();
        this.database.e();
        try {
            this.insertAdapter.i(snailUserEntity);
            this.database.D();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void deleteUser(String str) {
        this.database.d();
        // The statement is acquired and bound before e(), and handed back through f() in finally
        // after j(), whether or not m() throws.
        k_2 acquire = this.deleteStatement.a();
        if (str == null) {
            acquire.g1(1);
        } else {
            acquire.x(1, str);
        }
        this.database.e();
        try {
            acquire.m();
            this.database.D();
        } finally {
            this.database.j();
            this.deleteStatement.f(acquire);
        }
    }

    @Override
    public void clearAll() {
        this.database.d();
        // Same order as deleteUser, with nothing to bind.
        k_2 acquire = this.deleteAllStatement.a();
        this.database.e();
        try {
            acquire.m();
            this.database.D();
        } finally {
            this.database.j();
            this.deleteAllStatement.f(acquire);
        }
    }

    @Override
    public SnailUserEntity getUser(String str) {
        l_2 query = l_2.d("SELECT * FROM SNAIL_USER WHERE UID = ?", 1);
        if (str == null) {
            query.g1(1);
        } else {
            query.x(1, str);
        }
        this.database.d();
        Cursor cursor = c_2.b(this.database, query, false, null);
        try {
            // Columns are looked up by name, so the order in which SELECT * returns them does not
            // matter.
            int uidIndex = b_2.e(cursor, "UID");
            int nicknameIndex = b_2.e(cursor, "NICKNAME");
            int uniqueIdIndex = b_2.e(cursor, "UNIQUE_ID");
            int avatarThumbIndex = b_2.e(cursor, "AVATAR_THUMB");
            int avatarMediumIndex = b_2.e(cursor, "AVATAR_MEDIUM");
            int relationStatusIndex = b_2.e(cursor, "RELATION_STATUS");
            int snailAccountIndex = b_2.e(cursor, "IS_SNAIL_ACCOUNT");
            int updateTimeIndex = b_2.e(cursor, "UPDATE_TIME");
            int mutualBlockIndex = b_2.e(cursor, "IS_MUTUAL_BLOCK");
            SnailUserEntity snailUserEntity = null;
            // Only the first row is read; no row gives null.
            if (cursor.moveToFirst()) {
                snailUserEntity = new SnailUserEntity(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex), cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex), cursor.isNull(avatarThumbIndex) ? null : cursor.getString(avatarThumbIndex), cursor.isNull(avatarMediumIndex) ? null : cursor.getString(avatarMediumIndex), cursor.isNull(relationStatusIndex) ? null : Integer.valueOf(cursor.getInt(relationStatusIndex)), cursor.isNull(snailAccountIndex) ? null : cursor.getString(snailAccountIndex), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)), cursor.isNull(mutualBlockIndex) ? null : cursor.getString(mutualBlockIndex));
            }
            return snailUserEntity;
        } finally {
            // The cursor is closed before query.j(), on both the normal and the exceptional path.
            cursor.close();
            query.j();
        }
    }

    @Override
    public List<SnailUserEntity> getUsersByIds(List<String> list, int limit, int offset) {
        StringBuilder builder = f_2.b();
        builder.append("\n");
        builder.append("        SELECT * FROM SNAIL_USER WHERE UID IN (");
        // one placeholder per uid, plus LIMIT and OFFSET
        int size = list.size() + 2;
        f_2.a(builder, list.size());
        builder.append(")");
        builder.append("\n");
       builder.append("        LIMIT ");
       builder.append("?");
       builder.append("\n");
       builder.append("        OFFSET ");
       builder.append("?");
       builder.append("\n");
       builder.append("        ");
       // Example: three uids give size 5, with the uids at 1 to 3, limit at 4 and offset at 5.
       l_2 query = l_2.d(builder.toString(), size);
       int index = 1;
        // A null uid takes the g1 branch but still uses up its index, which keeps limit and offset
        // at the end.
        for (String str : list) {
            if (str == null) {
                query.g1(index);
            } else {
                query.x(index, str);
            }
            index++;
        }
        // Limit and offset always take the last two indexes, size - 1 and size, after all uids.
        query.B(size - 1, limit);
        query.B(size, offset);
        this.database.d();
        Cursor cursor = c_2.b(this.database, query, false, null);
        try {
            int uidIndex = b_2.e(cursor, "UID");
            int nicknameIndex = b_2.e(cursor, "NICKNAME");
            int uniqueIdIndex = b_2.e(cursor, "UNIQUE_ID");
            int avatarThumbIndex = b_2.e(cursor, "AVATAR_THUMB");
            int avatarMediumIndex = b_2.e(cursor, "AVATAR_MEDIUM");
            int relationStatusIndex = b_2.e(cursor, "RELATION_STATUS");
            int snailAccountIndex = b_2.e(cursor, "IS_SNAIL_ACCOUNT");
            int updateTimeIndex = b_2.e(cursor, "UPDATE_TIME");
            int mutualBlockIndex = b_2.e(cursor, "IS_MUTUAL_BLOCK");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Same row-to-entity mapping as getUser; every row is kept, in cursor order.
                arrayList.add(new SnailUserEntity(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex), cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex), cursor.isNull(avatarThumbIndex) ? null : cursor.getString(avatarThumbIndex), cursor.isNull(avatarMediumIndex) ? null : cursor.getString(avatarMediumIndex), cursor.isNull(relationStatusIndex) ? null : Integer.valueOf(cursor.getInt(relationStatusIndex)), cursor.isNull(snailAccountIndex) ? null : cursor.getString(snailAccountIndex), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)), cursor.isNull(mutualBlockIndex) ? null : cursor.getString(mutualBlockIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.j();
        }
    }

    @Override
    public List<SnailUserEntity> getFriends() {
        // Only rows whose RELATION_STATUS equals 5 are returned; nothing is bound.
        l_2 query = l_2.d("SELECT * FROM SNAIL_USER WHERE RELATION_STATUS = 5", 0);
        this.database.d();
        Cursor cursor = c_2.b(this.database, query, false, null);
        try {
            int uidIndex = b_2.e(cursor, "UID");
            int nicknameIndex = b_2.e(cursor, "NICKNAME");
            int uniqueIdIndex = b_2.e(cursor, "UNIQUE_ID");
            int avatarThumbIndex = b_2.e(cursor, "AVATAR_THUMB");
            int avatarMediumIndex = b_2.e(cursor, "AVATAR_MEDIUM");
            int relationStatusIndex = b_2.e(cursor, "RELATION_STATUS");
            int snailAccountIndex = b_2.e(cursor, "IS_SNAIL_ACCOUNT");
            int updateTimeIndex = b_2.e(cursor, "UPDATE_TIME");
            int mutualBlockIndex = b_2.e(cursor, "IS_MUTUAL_BLOCK");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new SnailUserEntity(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex), cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex), cursor.isNull(avatarThumbIndex) ? null : cursor.getString(avatarThumbIndex), cursor.isNull(avatarMediumIndex) ? null : cursor.getString(avatarMediumIndex), cursor.isNull(relationStatusIndex) ? null : Integer.valueOf(cursor.getInt(relationStatusIndex)), cursor.isNull(snailAccountIndex) ? null : cursor.getString(snailAccountIndex), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)), cursor.isNull(mutualBlockIndex) ? null : cursor.getString(mutualBlockIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.j();
        }
    }

    public static List<Class<?>> g() {
        return Collections.emptyList();
    }
}
