/*
 * Single process-wide entry point for draft storage. The static block creates the instance and one
 * MomentDraftDbHolder, so all callers share one lazily built database. Read methods forward to the
 * DAO. The delete methods also pass each deleted draft's folder path to FileRecycler. When the DAO
 * is null, reads return an empty list or null, and deletes skip the database step but still
 * recycle files.
 */
package app.moment.draft;

import com.bytedance.snail.ugc.impl.draft.MomentDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import recycler.FileRecycler;
import storage.StoragePaths;

public final class MomentDraftRepository {
   public static final MomentDraftRepository INSTANCE;
   private static final MomentDraftDbHolder daoHolder;

   private MomentDraftRepository() {
   }

   public final MomentDraftDao getDao() {
      return daoHolder.getDao();
   }

   /**
    * Returns an empty list, never null, when either the DAO or its result is null.
    */
   public final List<MomentDraft> getAllDrafts() {
      MomentDraftDao dao = this.getDao();
      List drafts;
      if (dao != null) {
         drafts = dao.getAll();
         if (drafts != null) {
            return drafts;
         }
      }

      drafts = (List)CollectionsKt.emptyList();
      return drafts;
   }

   public final MomentDraft getDraft(String publishId) {
      Intrinsics.checkNotNullParameter(publishId, "publishId");
      MomentDraftDao dao = this.getDao();
      MomentDraft draft;
      if (dao != null) {
         draft = dao.findByPublishId(publishId);
      } else {
         draft = null;
      }

      return draft;
   }

   /**
    * Splits the drafts by isPublished, recycles each published draft's folder, deletes those rows
    * in one batch, and returns their publish ids in input order. For example, drafts A
    * (published), B and C (published) give the ids of A and C. Null or empty input returns an
    * empty list.
    */
   public final List<String> deletePublishedDrafts(List<MomentDraft> drafts) {
      ArrayList<MomentDraft> publishedDrafts = new ArrayList<>();
      List<MomentDraft> otherDrafts = new ArrayList<>();
      if (drafts != null) {
         for (MomentDraft draft : drafts) {
            if (draft.isPublished()) {
               publishedDrafts.add(draft);
            } else {
               otherDrafts.add(draft);
            }
         }
      }

      otherDrafts.clear();
      if (!publishedDrafts.isEmpty()) {
         // Files are recycled before the rows are deleted. A null DAO therefore still leaves the
         // folders recycled.
         for (MomentDraft draft : publishedDrafts) {
            INSTANCE.deleteDraftFile(draft);
         }

         MomentDraftDao dao = this.getDao();
         if (dao != null) {
            dao.deleteAll(publishedDrafts);
         }
      }

      // publishedDrafts is a Collection, so collectionSizeOrDefault returns its size; the 10
      // applies only to non-collection iterables.
      ArrayList<String> publishIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(publishedDrafts, 10));
      Iterator<MomentDraft> iterator = publishedDrafts.iterator();
      while (iterator.hasNext()) {
         // An id is added even when it is null, so the result can contain null entries.
         publishIds.add(iterator.next().getPublishId());
      }

      return publishIds;
   }

   /**
    * Removes the row first and then the folder, the reverse of the order used in
    * deletePublishedDrafts.
    */
   public final void deleteDraft(MomentDraft draft) {
      Intrinsics.checkNotNullParameter(draft, "draft");
      MomentDraftDao dao = this.getDao();
      if (dao != null) {
         dao.deleteAll(CollectionsKt.listOf(draft));
      }

      this.deleteDraftFile(draft);
   }

   private final void deleteDraftFile(MomentDraft draft) {
      // The folder path comes from the draft path provider, keyed by the draft's publish id.
      String folderPath = StoragePaths.INSTANCE.getProvider().getDraftPaths().getFolderPath(draft.getPublishId());
      FileRecycler.INSTANCE.recycle(folderPath);
   }

   public final void clear() {
      daoHolder.clear();
   }

   static {
      // INSTANCE and the single shared holder are both created when the class is loaded, before
      // any method can run.
      MomentDraftRepository repository = new MomentDraftRepository();
      INSTANCE = repository;
      daoHolder = new MomentDraftDbHolder();
   }
}
