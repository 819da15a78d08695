/*
 * Bus service contract for a store of sync data, spanning the SyncMessage, SyncRecord, SyncItem,
 * SyncOption and SyncEntry types. Reads return lists bounded by offset, size or limit arguments,
 * or single lookups by id or by key and time. Writes cover single inserts, batch saves and updates
 * that report success as a boolean, plus deletes by range, by record list and of everything.
 */
package sync.bus;

import com.bytedance.sync.v2.protocal.Bucket;
import com.ss.android.ug.bus.BusService;

import entity.SyncEntry;
import entity.SyncItem;
import entity.SyncMessage;
import entity.SyncOption;
import entity.SyncRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ug.session.UgSessionManager;

public interface SyncMessageDao extends BusService {
   boolean existsByKey(String key);

   List<SyncRecord> queryByIds(Set<Long> ids, int offset, int limit);

   boolean saveBatch(List<? extends SyncMessage> messages, SyncOption option);

   void replaceAll(List<SyncOption> options, List<String> keys, List<? extends SyncEntry> entries);

   long insertMessage(SyncMessage msg);

   List<SyncRecord> queryPage(long page, int size, int offset);

   SyncOption findById(long id);

   List<SyncOption> queryByNames(List<String> names);

   void appendItems(ArrayList<SyncRecord> records, SyncOption option);

   List<SyncItem> queryRange(int offset, int size);

   void deleteRange(long start, long end);

   void clear();

   void insertOrReplace(SyncItem item);

   /**
    * queryBucketPage takes the same bucket, key and limit as this method, but no value.
    */
   List<SyncMessage> queryBucket(Bucket state, String key, String value, int limit);

   List<SyncMessage> queryBucketPage(Bucket state, String key, int limit);

   boolean deleteItems(List<? extends SyncRecord> records);

   SyncItem findByKeyAndTime(String key, long time);

   List<SyncMessage> queryByKey(String key, int limit);

   boolean updateMessages(SyncItem msg, List<? extends SyncRecord> records);

   List<SyncOption> queryByFilter(UgSessionManager.SessionInfo info);
}
