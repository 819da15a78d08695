/*
 * Contract for storing and loading MomentDraft rows by publish id; MomentDraftDaoImpl implements
 * it over Room, and MomentDraftRepository calls it.
 */
package app.moment.draft;

import com.bytedance.snail.ugc.impl.draft.MomentDraft;

import java.util.List;

public interface MomentDraftDao {
   void deleteAll(List<MomentDraft> drafts);

   MomentDraft findByPublishId(String publishId);

   List<MomentDraft> getAll();

   void insertAll(List<MomentDraft> drafts);

   void update(MomentDraft draft);
}
