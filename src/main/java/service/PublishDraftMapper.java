package service;

import com.bytedance.snail.ugc.impl.draft.MomentDraft;

import model.PublishModel;

/** The stored draft of a moment being published (MomentDraftRepository). */
public final class PublishDraftMapper {
    private PublishDraftMapper() {
    }

    public static MomentDraft toDraft(PublishModel model) {
        MomentDraft draft = new MomentDraft();
        draft.setPublishId(model.getPublishId());
        draft.setFilePath(model.getFilePath());
        draft.setCreateTime(model.getStartTime());
        draft.setUpdateTime(System.currentTimeMillis());
        return draft;
    }

    /** The publish task of a stored draft: its id and file, when it was made. */
    public static PublishModel toTask(MomentDraft draft) {
        PublishModel model = new PublishModel(draft.getPublishId(), draft.getFilePath());
        model.setStartTime(draft.getCreateTime());
        return model;
    }
}
