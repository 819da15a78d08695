/*
 * Turns a ConversationItem into a DefaultSessionVO by copying its key, title, display content,
 * payload, flags, sort order and timestamps into fixed constructor positions. A single mapper is
 * built lazily by GroupMapperFactory when Companion.getInstance first reads the static holder.
 * Each mapper builds its DefaultViewData once, on the first getViewData call, via
 * GroupViewDataFactory.
 */
package app.im.session3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.im.session2.ConversationItem;

import viewdata.DefaultViewData;

import app.bulletin.DefaultSessionVO;

public final class GroupSessionMapper implements SessionVoMapper<ConversationItem, DefaultSessionVO> {

    public static final Companion companion = new Companion(null);

    private static final Lazy<GroupSessionMapper> mapperLazy = LazyKt.lazy(GroupMapperFactory.INSTANCE);

    private final Lazy viewDataLazy = LazyKt.lazy(GroupViewDataFactory.INSTANCE);

    private GroupSessionMapper() {
    }

    public static final Lazy getMapperLazy() {
        return mapperLazy;
    }

    public DefaultViewData getViewData() {
        return (DefaultViewData) viewDataLazy.getValue();
    }

    public DefaultSessionVO mapToVo(ConversationItem conversationItem, boolean enabled) {
        String sessionKey = conversationItem.getSessionKey();
        String title = conversationItem.getTitle();
        CharSequence charSequence = conversationItem.getDisplayContent();
        // A null display content becomes an empty string, so the value object always gets non-null
        // text; the other getters are passed through as returned.
        if (charSequence == null) {
            charSequence = "";
        }
        Object obj = conversationItem.getPayload();
        boolean isHor = conversationItem.isConversation();
        boolean isLong = conversationItem.isShowBadge();
        boolean isHas = conversationItem.isMentioned();
        // The effective time goes in as text through String.valueOf, so 1500 becomes "1500"; the
        // sequence id fills the refresh-session slot and the update time follows it.
        String effectiveTime = String.valueOf(conversationItem.getEffectiveTime());
        int i = conversationItem.getSortOrder();
        long refreshSessionTime = conversationItem.getSeqId();
        long updateTime = conversationItem.getUpdateTime();
        DefaultSessionVO vo = new DefaultSessionVO(
                0,
                sessionKey,
                title,
                charSequence,
                obj,
                isHor,
                isLong,
                isHas,
                effectiveTime,
                i,
                refreshSessionTime,
                updateTime,
                null,
                false,
                12289,
                null
        );
        return vo;
    }

    public GroupSessionMapper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public final GroupSessionMapper getInstance() {
            return (GroupSessionMapper) GroupSessionMapper.getMapperLazy().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
