/*
 * Maps MomentDraft objects to and from the moment_draft table through Room. The constructor
 * prepares an insert statement, a delete and an update matched on publish_id, and a whole-table
 * delete. Each write method wraps one adapter call in a transaction, so a batch either fully
 * applies or rolls back. The two read methods acquire a pooled RoomSQLiteQuery and resolve every
 * column index by name. They then copy the 27 columns of each row into a new MomentDraft, keeping
 * SQL NULL as Java null for text and for the boxed canvas sizes. In the insert and update
 * statements, the column order in the SQL and the bind positions must match one for one.
 */
package app.moment.draft;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.snail.ugc.impl.draft.MomentDraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MomentDraftDaoImpl implements MomentDraftDao {
   /**
    * Database that every statement is compiled against and every transaction begins and ends on.
    */
   private final RoomDatabase room;
   /**
    * Binds all 27 columns of a draft; used only by insertAll.
    */
   private final EntityInsertionAdapter<MomentDraft> insertionAdapter;
   /**
    * Deletes by publish_id alone; used by deleteAll.
    */
   private final EntityDeletionOrUpdateAdapter<MomentDraft> deletionAdapter;
   /**
    * Rewrites every column of the row found by the draft's publish_id; used by update.
    */
   private final EntityDeletionOrUpdateAdapter<MomentDraft> updateAdapter;
   /**
    * Empties the whole table with no bound arguments.
    */
   private final SharedSQLiteStatement deleteAllStatement;

   /**
    * Each adapter receives the same RoomDatabase so that its statement is compiled and reused on
    * that database.
    */
   public MomentDraftDaoImpl(RoomDatabase room) {
      this.room = room;
      this.insertionAdapter = new EntityInsertionAdapter<MomentDraft>(room) {
         @Override
         public String createQuery() {
            // The column order here fixes bind positions 1 to 27 in bind below. For example, zoom
            // is the 22nd column, so it is bound at index 22. A new column needs both a name here
            // and a matching bind index. INSERT OR REPLACE lets SQLite drop an existing row that
            // conflicts on a unique or primary key instead of failing the insert.
            return "INSERT OR REPLACE INTO `moment_draft` (`publish_id`,`create_time`,`update_time`,`type`,`file_path`,`file_path_secondary`,`video_type`,`cover_file_path`,`camera_facing`,`canvas_width`,`canvas_height`,`is_published`,`content_source`,`permission_type`,`part_see_user_list`,`painted`,`text_added`,`extra_upload_text`,`extra_upload_frames`,`retake_count`,`beautify_id`,`zoom`,`enable_flash`,`publish_extra_json`,`filter_list`,`filter_extra_json`,`notes_moment_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, MomentDraft entity) {
            // Nullable text fields bind SQL NULL explicitly, because bindString does not accept a
            // null value.
            if (entity.getPublishId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getPublishId());
            }

            // Primitive fields bind with no null check. The int fields are widened to long because
            // bindLong is the only integer binder.
            statement.bindLong(2, entity.getCreateTime());
            statement.bindLong(3, entity.getUpdateTime());
            statement.bindLong(4, (long)entity.getType());
            if (entity.getFilePath() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getFilePath());
            }

            if (entity.getFilePathSecondary() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getFilePathSecondary());
            }

            statement.bindLong(7, (long)entity.getVideoType());
            if (entity.getCoverFilePath() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getCoverFilePath());
            }

            statement.bindLong(9, (long)entity.getCameraFacing());
            // The canvas sizes are boxed Integers, so a missing size is stored as NULL rather than
            // 0. getAll and findByPublishId restore it as null the same way.
            if (entity.getCanvasWidth() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, (long)entity.getCanvasWidth().intValue());
            }

            if (entity.getCanvasHeight() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)entity.getCanvasHeight().intValue());
            }

            // Booleans are stored as 1 or 0. The readers below treat any non-zero value as true.
            boolean published = entity.isPublished();
            statement.bindLong(12, published ? 1L : 0L);
            if (entity.getSourceType() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getSourceType());
            }

            statement.bindLong(14, (long)entity.getPermissionType());
            if (entity.getPartSeeUserListJson() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getPartSeeUserListJson());
            }

            statement.bindLong(16, (long)entity.getPainted());
            statement.bindLong(17, (long)entity.getTextAdded());
            if (entity.getExtraUploadText() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getExtraUploadText());
            }

            if (entity.getExtraUploadFrames() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.getExtraUploadFrames());
            }

            statement.bindLong(20, (long)entity.getRetakeCount());
            if (entity.getBeautifyId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, entity.getBeautifyId());
            }

            // The float zoom is widened to double for binding and read back with getFloat. A value
            // such as 1.5f therefore round-trips unchanged.
            statement.bindDouble(22, (double)entity.getZoom());
            boolean enableFlash = entity.getEnableFlash();
            statement.bindLong(23, enableFlash ? 1L : 0L);
            if (entity.getPublishExtraJson() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, entity.getPublishExtraJson());
            }

            if (entity.getFilterList() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, entity.getFilterList());
            }

            if (entity.getFilterExtraJson() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, entity.getFilterExtraJson());
            }

            if (entity.getNotesMomentText() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, entity.getNotesMomentText());
            }

         }
      };
      // The draft is matched by publish_id only, so the other fields of the passed draft play no
      // part in which row is deleted.
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MomentDraft>(room) {
         @Override
         public String createQuery() {
            return "DELETE FROM `moment_draft` WHERE `publish_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, MomentDraft entity) {
            // A null id binds NULL. Because publish_id = NULL is never true in SQL, deleting such
            // a draft removes no row.
            if (entity.getPublishId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getPublishId());
            }

         }
      };
      // Shares the insert's 27 bind positions and adds a 28th for the WHERE key.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<MomentDraft>(room) {
         @Override
         public String createQuery() {
            // UPDATE OR REPLACE means that if the new values clash with a uniqueness constraint on
            // another row, that row is removed instead of the update failing.
            return "UPDATE OR REPLACE `moment_draft` SET `publish_id` = ?,`create_time` = ?,`update_time` = ?,`type` = ?,`file_path` = ?,`file_path_secondary` = ?,`video_type` = ?,`cover_file_path` = ?,`camera_facing` = ?,`canvas_width` = ?,`canvas_height` = ?,`is_published` = ?,`content_source` = ?,`permission_type` = ?,`part_see_user_list` = ?,`painted` = ?,`text_added` = ?,`extra_upload_text` = ?,`extra_upload_frames` = ?,`retake_count` = ?,`beautify_id` = ?,`zoom` = ?,`enable_flash` = ?,`publish_extra_json` = ?,`filter_list` = ?,`filter_extra_json` = ?,`notes_moment_text` = ? WHERE `publish_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, MomentDraft entity) {
            // Positions 1 to 27 mirror the insertion binding exactly, so any column change must be
            // made in both bind methods.
            if (entity.getPublishId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getPublishId());
            }

            statement.bindLong(2, entity.getCreateTime());
            statement.bindLong(3, entity.getUpdateTime());
            statement.bindLong(4, (long)entity.getType());
            if (entity.getFilePath() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getFilePath());
            }

            if (entity.getFilePathSecondary() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getFilePathSecondary());
            }

            statement.bindLong(7, (long)entity.getVideoType());
            if (entity.getCoverFilePath() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getCoverFilePath());
            }

            statement.bindLong(9, (long)entity.getCameraFacing());
            if (entity.getCanvasWidth() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, (long)entity.getCanvasWidth().intValue());
            }

            if (entity.getCanvasHeight() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)entity.getCanvasHeight().intValue());
            }

            boolean published = entity.isPublished();
            statement.bindLong(12, published ? 1L : 0L);
            if (entity.getSourceType() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getSourceType());
            }

            statement.bindLong(14, (long)entity.getPermissionType());
            if (entity.getPartSeeUserListJson() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getPartSeeUserListJson());
            }

            statement.bindLong(16, (long)entity.getPainted());
            statement.bindLong(17, (long)entity.getTextAdded());
            if (entity.getExtraUploadText() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getExtraUploadText());
            }

            if (entity.getExtraUploadFrames() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.getExtraUploadFrames());
            }

            statement.bindLong(20, (long)entity.getRetakeCount());
            if (entity.getBeautifyId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, entity.getBeautifyId());
            }

            statement.bindDouble(22, (double)entity.getZoom());
            boolean enableFlash = entity.getEnableFlash();
            statement.bindLong(23, enableFlash ? 1L : 0L);
            if (entity.getPublishExtraJson() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, entity.getPublishExtraJson());
            }

            if (entity.getFilterList() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, entity.getFilterList());
            }

            if (entity.getFilterExtraJson() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, entity.getFilterExtraJson());
            }

            if (entity.getNotesMomentText() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, entity.getNotesMomentText());
            }

            // The WHERE key reuses the draft's current publish_id. The update can therefore only
            // rewrite the row already stored under that id; a draft given a new id matches no row.
            if (entity.getPublishId() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, entity.getPublishId());
            }

         }
      };
      // Holds the table-wide delete as a shared statement so it is compiled once and reused.
      this.deleteAllStatement = new SharedSQLiteStatement(room) {
         @Override
         public String createQuery() {
            return "DELETE FROM moment_draft";
         }
      };
   }

   @Override
   public void insertAll(List<MomentDraft> moments) {
      // Throws if the calling thread is inside a suspending Room transaction, where this blocking
      // call is not allowed.
      this.room.assertNotSuspendingTransaction();
      // The whole list is written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every draft in the
      // batch.
      this.room.beginTransaction();

      try {
         this.insertionAdapter.insert(moments);
         this.room.setTransactionSuccessful();
      } finally {
         // Runs in finally so the transaction is always closed; if it was not marked successful,
         // its work is rolled back.
         this.room.endTransaction();
      }

   }

   @Override
   public void deleteAll(List<MomentDraft> moments) {
      this.room.assertNotSuspendingTransaction();
      this.room.beginTransaction();

      try {
         // Runs the DELETE once per draft. The affected-row count is ignored, so drafts with no
         // stored row raise no error.
         this.deletionAdapter.handleMultiple(moments);
         this.room.setTransactionSuccessful();
      } finally {
         this.room.endTransaction();
      }

   }

   @Override
   public void update(MomentDraft moment) {
      this.room.assertNotSuspendingTransaction();
      this.room.beginTransaction();

      try {
         // The changed-row count is ignored, so a draft whose publish_id is not stored silently
         // changes nothing.
         this.updateAdapter.handle(moment);
         this.room.setTransactionSuccessful();
      } finally {
         this.room.endTransaction();
      }

   }

   @Override
   public List<MomentDraft> getAll() {
      // Borrows a pooled query object with zero arguments. It must be released after the cursor
      // closes, which the finally block does.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM moment_draft", 0);
      this.room.assertNotSuspendingTransaction();
      // Runs the query without copying the cursor and without a cancellation signal.
      Cursor cursor = DBUtil.query(this.room, query, false, null);
      List<MomentDraft> drafts;
      try {
         // Indexes are resolved by name once before the loop, so the column order of SELECT * does
         // not matter. A column missing from the table makes getColumnIndexOrThrow throw
         // IllegalArgumentException.
         int publishIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_id");
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
         int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
         int filePathSecondaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path_secondary");
         int videoTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_type");
         int coverFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_file_path");
         int cameraFacingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_facing");
         int canvasWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canvas_width");
         int canvasHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canvas_height");
         int isPublishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_published");
         int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_source");
         int permissionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_type");
         int partSeeUserListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "part_see_user_list");
         int paintedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "painted");
         int textAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_added");
         int extraUploadTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_upload_text");
         int extraUploadFramesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_upload_frames");
         int retakeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retake_count");
         int beautifyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beautify_id");
         int zoomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zoom");
         int enableFlashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_flash");
         int publishExtraJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_extra_json");
         int filterListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_list");
         int filterExtraJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_extra_json");
         int notesMomentTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes_moment_text");
         // Presized to the row count. An empty table yields an empty list, never null.
         drafts = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            MomentDraft draft = new MomentDraft();
            // Text columns check isNull first so that SQL NULL is set as Java null explicitly.
            draft.setPublishId(cursor.isNull(publishIdIndex) ? null : cursor.getString(publishIdIndex));
            // Primitive columns are read without a null check, so a NULL stored there arrives as 0
            // from the Android cursor.
            draft.setCreateTime(cursor.getLong(createTimeIndex));
            draft.setUpdateTime(cursor.getLong(updateTimeIndex));
            draft.setType(cursor.getInt(typeIndex));
            draft.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
            draft.setFilePathSecondary(cursor.isNull(filePathSecondaryIndex) ? null : cursor.getString(filePathSecondaryIndex));
            draft.setVideoType(cursor.getInt(videoTypeIndex));
            draft.setCoverFilePath(cursor.isNull(coverFilePathIndex) ? null : cursor.getString(coverFilePathIndex));
            draft.setCameraFacing(cursor.getInt(cameraFacingIndex));
            // A NULL canvas size stays null instead of becoming 0, mirroring how the adapters bind
            // it.
            draft.setCanvasWidth(cursor.isNull(canvasWidthIndex) ? null : Integer.valueOf(cursor.getInt(canvasWidthIndex)));
            draft.setCanvasHeight(cursor.isNull(canvasHeightIndex) ? null : Integer.valueOf(cursor.getInt(canvasHeightIndex)));
            // Any non-zero stored value means true. For example, both 1 and 2 give a published
            // draft.
            draft.setPublished(cursor.getInt(isPublishedIndex) != 0);
            draft.setSourceType(cursor.isNull(sourceTypeIndex) ? null : cursor.getString(sourceTypeIndex));
            draft.setPermissionType(cursor.getInt(permissionTypeIndex));
            draft.setPartSeeUserListJson(cursor.isNull(partSeeUserListIndex) ? null : cursor.getString(partSeeUserListIndex));
            draft.setPainted(cursor.getInt(paintedIndex));
            draft.setTextAdded(cursor.getInt(textAddedIndex));
            draft.setExtraUploadText(cursor.isNull(extraUploadTextIndex) ? null : cursor.getString(extraUploadTextIndex));
            draft.setExtraUploadFrames(cursor.isNull(extraUploadFramesIndex) ? null : cursor.getString(extraUploadFramesIndex));
            draft.setRetakeCount(cursor.getInt(retakeCountIndex));
            draft.setBeautifyId(cursor.isNull(beautifyIdIndex) ? null : cursor.getString(beautifyIdIndex));
            draft.setZoom(cursor.getFloat(zoomIndex));
            draft.setEnableFlash(cursor.getInt(enableFlashIndex) != 0);
            draft.setPublishExtraJson(cursor.isNull(publishExtraJsonIndex) ? null : cursor.getString(publishExtraJsonIndex));
            draft.setFilterList(cursor.isNull(filterListIndex) ? null : cursor.getString(filterListIndex));
            draft.setFilterExtraJson(cursor.isNull(filterExtraJsonIndex) ? null : cursor.getString(filterExtraJsonIndex));
            draft.setNotesMomentText(cursor.isNull(notesMomentTextIndex) ? null : cursor.getString(notesMomentTextIndex));
            drafts.add(draft);
         }
      } finally {
         // The cursor is closed and the query returned to its pool even when a column lookup
         // throws.
         cursor.close();
         query.release();
      }

      return drafts;
   }

   @Override
   public MomentDraft findByPublishId(String publishId) {
      // Borrows a pooled query with one argument slot. In SQLite, == is the same equality test as
      // =.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM moment_draft where publish_id == ?", 1);
      // A null id binds NULL, and publish_id == NULL is never true, so a null argument always
      // yields a null result.
      if (publishId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, publishId);
      }

      this.room.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.room, query, false, null);
      MomentDraft draft;
      try {
         int publishIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_id");
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
         int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
         int filePathSecondaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path_secondary");
         int videoTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_type");
         int coverFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_file_path");
         int cameraFacingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_facing");
         int canvasWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canvas_width");
         int canvasHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canvas_height");
         int isPublishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_published");
         int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_source");
         int permissionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_type");
         int partSeeUserListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "part_see_user_list");
         int paintedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "painted");
         int textAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_added");
         int extraUploadTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_upload_text");
         int extraUploadFramesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_upload_frames");
         int retakeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retake_count");
         int beautifyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beautify_id");
         int zoomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zoom");
         int enableFlashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_flash");
         int publishExtraJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_extra_json");
         int filterListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_list");
         int filterExtraJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_extra_json");
         int notesMomentTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes_moment_text");
         // Only the first matching row is read. Further rows with the same id are ignored, and no
         // row gives null.
         if (cursor.moveToFirst()) {
            draft = new MomentDraft();
            draft.setPublishId(cursor.isNull(publishIdIndex) ? null : cursor.getString(publishIdIndex));
            draft.setCreateTime(cursor.getLong(createTimeIndex));
            draft.setUpdateTime(cursor.getLong(updateTimeIndex));
            draft.setType(cursor.getInt(typeIndex));
            draft.setFilePath(cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex));
            draft.setFilePathSecondary(cursor.isNull(filePathSecondaryIndex) ? null : cursor.getString(filePathSecondaryIndex));
            draft.setVideoType(cursor.getInt(videoTypeIndex));
            draft.setCoverFilePath(cursor.isNull(coverFilePathIndex) ? null : cursor.getString(coverFilePathIndex));
            draft.setCameraFacing(cursor.getInt(cameraFacingIndex));
            draft.setCanvasWidth(cursor.isNull(canvasWidthIndex) ? null : Integer.valueOf(cursor.getInt(canvasWidthIndex)));
            draft.setCanvasHeight(cursor.isNull(canvasHeightIndex) ? null : Integer.valueOf(cursor.getInt(canvasHeightIndex)));
            draft.setPublished(cursor.getInt(isPublishedIndex) != 0);
            draft.setSourceType(cursor.isNull(sourceTypeIndex) ? null : cursor.getString(sourceTypeIndex));
            draft.setPermissionType(cursor.getInt(permissionTypeIndex));
            draft.setPartSeeUserListJson(cursor.isNull(partSeeUserListIndex) ? null : cursor.getString(partSeeUserListIndex));
            draft.setPainted(cursor.getInt(paintedIndex));
            draft.setTextAdded(cursor.getInt(textAddedIndex));
            draft.setExtraUploadText(cursor.isNull(extraUploadTextIndex) ? null : cursor.getString(extraUploadTextIndex));
            draft.setExtraUploadFrames(cursor.isNull(extraUploadFramesIndex) ? null : cursor.getString(extraUploadFramesIndex));
            draft.setRetakeCount(cursor.getInt(retakeCountIndex));
            draft.setBeautifyId(cursor.isNull(beautifyIdIndex) ? null : cursor.getString(beautifyIdIndex));
            draft.setZoom(cursor.getFloat(zoomIndex));
            draft.setEnableFlash(cursor.getInt(enableFlashIndex) != 0);
            draft.setPublishExtraJson(cursor.isNull(publishExtraJsonIndex) ? null : cursor.getString(publishExtraJsonIndex));
            draft.setFilterList(cursor.isNull(filterListIndex) ? null : cursor.getString(filterListIndex));
            draft.setFilterExtraJson(cursor.isNull(filterExtraJsonIndex) ? null : cursor.getString(filterExtraJsonIndex));
            draft.setNotesMomentText(cursor.isNull(notesMomentTextIndex) ? null : cursor.getString(notesMomentTextIndex));
         } else {
            draft = null;
         }
      } finally {
         cursor.close();
         query.release();
      }

      return draft;
   }

   /**
    * Returns an empty list because every column maps straight to a String, number or boolean
    * without a type converter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
